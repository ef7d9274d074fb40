/*
 * Gives every value a _logic property that returns the value itself.
 */
package ch.belreno.atrium.logic

val <R> R._logic: R get() = this
