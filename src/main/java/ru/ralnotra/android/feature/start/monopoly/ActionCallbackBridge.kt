/*
 * Adapts a MonopolyActionHandler to the status view's action listener: each action string received
 * goes straight to the handler.
 */
package ru.ralnotra.android.feature.start.monopoly

import unnamed.MonopolyActionHandler
import unnamed.MonopolyBonusAction
import unnamed.MonopolyDiscountsAction
import unnamed.MonopolyProductsAction
import unnamed.MonopolyPromotionAction

class ActionCallbackBridge(
    private val action: MonopolyActionHandler,
    discountsAction: MonopolyDiscountsAction,
    bonusAction: MonopolyBonusAction,
    promotionAction: MonopolyPromotionAction,
    productsAction: MonopolyProductsAction
) : MonopolyStatusView.OnActionsClickListener {
    override fun onAction(action: String) {
        // The this qualifier selects the constructor property, because the parameter named action
        // shadows it.
        this.action.invoke(action)
    }
}
