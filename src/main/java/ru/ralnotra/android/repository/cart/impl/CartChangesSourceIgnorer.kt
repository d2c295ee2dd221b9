/*
 * A no-op callback that takes a changes-source count and discards it.
 */
package ru.ralnotra.android.repository.cart.impl

private object CartChangesSourceIgnorer : Function1<Int, Unit> {
    override fun invoke(changesSource: Int) = Unit
}
