/*
 * Navigation for the order card: back, inherited, and FAQ.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import ru.ralnotra.android.common.coupling.BackNavigator

internal interface OrdersHistoryCardNavigator : BackNavigator {

    fun goToFaq()

}
