/*
 * Maps an empty flag to its negation, so true becomes false.
 */
package ru.ralnotra.android.feature.profile

internal object CartEmptyMapper : (Boolean) -> Boolean {
    override fun invoke(empty: Boolean) = !empty
}
