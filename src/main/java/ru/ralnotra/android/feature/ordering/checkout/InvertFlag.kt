/*
 * Returns the negation of its boolean argument, as a function object.
 */
package ru.ralnotra.android.feature.ordering.checkout

private object InvertFlag : (Boolean) -> Boolean {

    override fun invoke(flag: Boolean): Boolean = !flag
}
