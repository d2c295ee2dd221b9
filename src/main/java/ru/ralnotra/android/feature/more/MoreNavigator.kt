/*
 * Navigation contract for the More screen, with one method per destination; only
 * goToDeliveryOrders takes an argument, a string order.
 */
package ru.ralnotra.android.feature.more

interface MoreNavigator {

    fun goToAuth()

    fun goToOrdersHistory()

    fun goToLoyaltyTransactions()

    fun goToProfile()

    fun goToLoyaltySpend()

    fun goToLoyaltyGet()

    fun goToAboutApp()

    fun goToHelp()

    fun goToRateApp()

    fun goToCitySelect()

    fun goToDeliveryOrders(order: String)

    fun goToReferral()

    fun goToSurvey()

    fun goToNotifications()

    fun goToSubscriptionsHistory()

    fun goToPushSettings()

    fun goToMonopolySettings()

}
