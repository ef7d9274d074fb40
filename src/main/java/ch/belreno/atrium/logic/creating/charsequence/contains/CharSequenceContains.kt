/*
 * Declares the search behaviour marker and the entry step holding the text searched.
 */
package ch.belreno.atrium.logic.creating.charsequence.contains

interface CharSequenceContains {
    interface SearchBehaviour
    class EntryPointStep<T : CharSequence, S : SearchBehaviour>(val text: T)
}
