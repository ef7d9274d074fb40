/*
 * Checks that each infix checker call yields the expected range of passing counts and that invalid
 * counts are refused with their messages.
 */
package ch.belreno.atrium.api.infix.en_GB

import ch.belreno.atrium.logic.creating.charsequence.contains.CharSequenceContains.*
import kotlin.test.*

class CharSequenceContainsCheckersTest {
    private val entry = EntryPointStep<String, SearchBehaviour>("a b a")

    // Runs the step, asserts that it throws IllegalArgumentException and returns the exception's
    // message.
    private fun refused(step: () -> Any) = assertFailsWith<IllegalArgumentException>(block = step).message!!

    @Test fun atLeastN() = assertEquals(2..Int.MAX_VALUE, (entry atLeast 2).counts)
    @Test fun atMostN() = assertEquals(1..2, (entry atMost 2).counts)
    // The at-least lower bound of 1 carries into the butAtMost range.
    @Test fun atLeastNButAtMostM() = assertEquals(1..3, (entry atLeast 1 butAtMost 3).counts)
    @Test fun exactlyN() = assertEquals(2..2, (entry exactly 2).counts)
    @Test fun notOrAtMostN() = assertEquals(0..2, (entry notOrAtMost 2).counts)

    @Test
    fun refusedCounts() {
        assertEquals("use notToContain instead of exactly 0", refused { entry exactly 0 })
        assertContains(refused { entry atLeast 2 butAtMost 2 }, "atLeast 2 butAtMost 2")
    }
}
