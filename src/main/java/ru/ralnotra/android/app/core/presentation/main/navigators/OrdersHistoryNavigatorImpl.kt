/*
 * Navigation for the order history list. History cards and FAQ replace the main content, survey
 * verification opens through replaceOverlay, and opening an order is passed on to the shared
 * OrderInNavigator. Back presses and back navigation reach the injected handler and delegate
 * through Kotlin interface delegation, so this class adds no logic of its own for them.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryNavigator
import ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardFragment
import ru.ralnotra.android.feature.survey.verification.SurveyVerificationFragment

class OrdersHistoryNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler,
    private val orderInNavigator: OrderInNavigator
) : OrdersHistoryNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    /**
     * companyId may be null and goes to the card factory unchanged.
     */
    override fun goToHistoryOrder(id: String, companyId: String?) {
        OrdersHistoryCardFragment.create(id, companyId).let { navDelegate.replaceMain(it) }
    }

    override fun goToOrder(order: OrderDto) {
        // Always passes false as the second argument to OrderInNavigator.goToOrder for orders
        // opened from history.
        orderInNavigator.goToOrder(order, false)
    }

    override fun goToFaq() {
        FaqCategoryFragment().let { navDelegate.replaceMain(it) }
    }

    override fun goToSurveyVerification(uniqueEntryId: String) {
        val fragment = SurveyVerificationFragment.create(uniqueEntryId)
        navDelegate.replaceOverlay(fragment)
    }
}
