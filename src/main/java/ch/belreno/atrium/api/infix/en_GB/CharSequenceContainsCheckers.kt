/*
 * Infix extensions that set how many times a char-sequence search must match, each turning a step
 * into a checker step by delegating to the _logic factory of the same name. Every call passes the
 * count, the literal "notToContain" and a lambda that prefixes its argument with the function's
 * own name. The file annotations compile these functions into the shared JVM facade class
 * CharSequenceContainsCheckersKt.
 */
@file:JvmMultifileClass
@file:JvmName("CharSequenceContainsCheckersKt")

package ch.belreno.atrium.api.infix.en_GB

import ch.belreno.atrium.logic._logic
import ch.belreno.atrium.logic.creating.charsequence.contains.CharSequenceContains.EntryPointStep
import ch.belreno.atrium.logic.creating.charsequence.contains.CharSequenceContains.SearchBehaviour
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.AtLeastCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.AtMostCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.ButAtMostCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.ExactlyCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.NotOrAtMostCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.atLeastCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.atMostCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.butAtMostCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.exactlyCheckerStep
import ch.belreno.atrium.logic.creating.charsequence.contains.steps.notOrAtMostCheckerStep

/**
 * Given 3, the description lambda yields "atLeast 3". The returned step is the only receiver that
 * butAtMost accepts.
 */
infix fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.atLeast(
    times: Int
): AtLeastCheckerStep<T, S> = _logic.atLeastCheckerStep(times, "notToContain") { "atLeast $it" }

/**
 * Starts from the same entry-point step as atLeast, but yields an AtMostCheckerStep instead.
 */
infix fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.atMost(
    times: Int
): AtMostCheckerStep<T, S> = _logic.atMostCheckerStep(times, "notToContain") { "atMost $it" }

/**
 * Callable only on the result of atLeast, so a bounded range reads as atLeast 2 butAtMost 5.
 */
infix fun <T : CharSequence, S : SearchBehaviour> AtLeastCheckerStep<T, out S>.butAtMost(
    times: Int
): ButAtMostCheckerStep<T, S> = _logic.butAtMostCheckerStep(times, "notToContain") { "butAtMost $it" }

infix fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.exactly(
    times: Int
): ExactlyCheckerStep<T, S> = _logic.exactlyCheckerStep(times, "notToContain") { "exactly $it" }

/**
 * Same delegation pattern as the others, producing a NotOrAtMostCheckerStep.
 */
infix fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.notOrAtMost(
    times: Int
): NotOrAtMostCheckerStep<T, S> = _logic.notOrAtMostCheckerStep(times, "notToContain") { "notOrAtMost $it" }
