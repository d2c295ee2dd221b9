/*
 * Returns its Boolean argument unchanged, usable as an identity predicate.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

private object BooleanIdentity : (Boolean) -> Boolean {

    override fun invoke(input: Boolean): Boolean {
        return input
    }
}
