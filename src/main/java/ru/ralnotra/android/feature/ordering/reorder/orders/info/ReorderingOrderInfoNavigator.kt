/*
 * Navigation the order info fragment triggers from its view model observers.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders.info

interface ReorderingOrderInfoNavigator {

    fun goToOrderingGeoRequest()

    fun goBack()

    fun goUp()
}
