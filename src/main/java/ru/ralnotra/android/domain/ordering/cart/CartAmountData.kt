/*
 * Holds a cart's total price and the cart items that cannot be ordered.
 */
package ru.ralnotra.android.domain.ordering.cart

import ru.ralnotra.android.common.model.ordering.CompoundItem

data class CartAmountData(val amount: Double, val unavailableItems: List<CompoundItem>?)
