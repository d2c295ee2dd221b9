/*
 * Serves the order history card screen: a FAQ request replaces the main content with a new
 * FaqCategoryFragment, and back navigation is delegated to NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardNavigator

class OrdersHistoryCardNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : OrdersHistoryCardNavigator, BackNavigator by navDelegate {

    override fun goToFaq() {
        FaqCategoryFragment().let { navDelegate.replaceMain(it) }
    }
}
