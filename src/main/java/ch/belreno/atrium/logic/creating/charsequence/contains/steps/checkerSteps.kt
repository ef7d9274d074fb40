/*
 * Builds checker steps that pair an entry point with the inclusive range of match counts that pass
 * and the call text as written. Every builder passes its count through checkTimes, which renders
 * the call text first so that the error messages can quote it. A butAtMost step extends an
 * at-least step, keeping its lower bound and appending to its call text.
 */
package ch.belreno.atrium.logic.creating.charsequence.contains.steps

import ch.belreno.atrium.logic.creating.charsequence.contains.CharSequenceContains.*

/** The match [counts] that pass, and the [call] as written. */
open class CheckerStep<T : CharSequence, S : SearchBehaviour>(
    val entryPoint: EntryPointStep<T, out S>, val counts: IntRange, val call: String
)

/**
 * Only the at-least step has a type of its own, while the four aliases below all name CheckerStep,
 * so butAtMostCheckerStep can be chained only after atLeastCheckerStep.
 */
class AtLeastCheckerStep<T : CharSequence, S : SearchBehaviour>(
    entryPoint: EntryPointStep<T, out S>, counts: IntRange, call: String
) : CheckerStep<T, S>(entryPoint, counts, call)

typealias AtMostCheckerStep<T, S> = CheckerStep<T, S>
typealias ButAtMostCheckerStep<T, S> = CheckerStep<T, S>
typealias ExactlyCheckerStep<T, S> = CheckerStep<T, S>
typealias NotOrAtMostCheckerStep<T, S> = CheckerStep<T, S>

private fun checkTimes(times: Int, nameContainsNotFun: String, call: (Int) -> String, above: Int = 0) =
    call(times).also {
        // Zero is refused with a pointer to the not-contains call that the caller names.
        require(times != 0) { "use $nameContainsNotFun instead of $it" }
        // With the default bound this also rejects negative counts. For butAtMost the bound is the
        // at-least count, so atLeast 2 butAtMost 2 fails with "atLeast 2 butAtMost 2: count must
        // exceed 2".
        require(times > above) { "$it: count must exceed $above" }
    }

fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.atLeastCheckerStep(
    times: Int, nameContainsNotFun: String, call: (Int) -> String
): AtLeastCheckerStep<T, S> =
    AtLeastCheckerStep(this, times..Int.MAX_VALUE, checkTimes(times, nameContainsNotFun, call))

fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.atMostCheckerStep(
    times: Int, nameContainsNotFun: String, call: (Int) -> String
): AtMostCheckerStep<T, S> = CheckerStep(this, 1..times, checkTimes(times, nameContainsNotFun, call))

fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.exactlyCheckerStep(
    times: Int, nameContainsNotFun: String, call: (Int) -> String
): ExactlyCheckerStep<T, S> = CheckerStep(this, times..times, checkTimes(times, nameContainsNotFun, call))

fun <T : CharSequence, S : SearchBehaviour> EntryPointStep<T, out S>.notOrAtMostCheckerStep(
    times: Int, nameContainsNotFun: String, call: (Int) -> String
): NotOrAtMostCheckerStep<T, S> = CheckerStep(this, 0..times, checkTimes(times, nameContainsNotFun, call))

fun <T : CharSequence, S : SearchBehaviour> AtLeastCheckerStep<T, out S>.butAtMostCheckerStep(
    times: Int, nameContainsNotFun: String, call: (Int) -> String
): ButAtMostCheckerStep<T, S> = CheckerStep(
    entryPoint, counts.first..times, checkTimes(times, nameContainsNotFun, { "${this.call} ${call(it)}" }, counts.first)
)
