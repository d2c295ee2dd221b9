/*
 * Declares where the loyalty spend success screen can navigate, with back-press handling inherited
 * from BackPressHandler.
 */
package ru.ralnotra.android.feature.loyalty.spend.success

import ru.ralnotra.android.common.coupling.BackPressHandler

interface LoyaltySpendSuccessNavigator : BackPressHandler {

    fun tryGoBackAfterLoyaltySpendSuccessNotification()

    fun goToRateStars()

    fun goToAward(invoiceId: String)

}
