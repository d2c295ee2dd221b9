/*
 * Reports that the cart can be cleared only when its item list is not empty.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.feature.ordering.cart.item.IItem

internal object ClearAvailabilityChecker : (List<IItem>) -> Boolean {

    override fun invoke(it: List<IItem>): Boolean {
        return it.isNotEmpty()
    }
}
