/*
 * Navigation targets for the loyalty screen; only the award target takes an optional source
 * rectangle.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty

import android.graphics.RectF

interface OrderingLoyaltyNavigator {

    fun goToOrderingLoyaltyAward(productId: String, rect: RectF?)
    fun goToAuth()
    fun goToLoyaltyTransactionsCard()
}
