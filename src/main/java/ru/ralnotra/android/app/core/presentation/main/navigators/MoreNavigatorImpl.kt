/*
 * Maps each action of the More screen to a destination. Most actions put a fragment into the main
 * container with NavigationDelegate.replaceMain. Auth, push settings and help are handed to shared
 * navigators, and the loyalty spend and transactions calls are delegated wholesale. Rating opens
 * as an overlay instead. Delivery orders open in a web view whose address is built from a token
 * and an encoded redirect, with its title read from Resources.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.content.res.Resources
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import ru.ralnotra.android.app.core.R
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltySpendInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltyTransactionsInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.feature.aboutapp.AboutAppFragment
import ru.ralnotra.android.feature.cities.CitiesFragment
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsFragment
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.more.MoreNavigator
import ru.ralnotra.android.feature.more.monopoly.MonopolySettingsFragment
import ru.ralnotra.android.feature.more.rate.StartRateFragment
import ru.ralnotra.android.feature.notifications.NotificationsFragment
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryFragment
import ru.ralnotra.android.feature.profile.ProfileFragment
import ru.ralnotra.android.feature.referral.ReferralFragment
import ru.ralnotra.android.feature.subscription.history.SubscriptionsHistoryFragment
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.webview.WebViewFragment

/**
 * This full orders page address carries its own query string. goToDeliveryOrders URL-encodes it
 * before it becomes the redirect parameter, so its ? and & characters do not split the outer
 * query.
 */
private const val RELATIVE_URL_ORDERS =
    "https://shop.example/account/orders?utm_source=Brand_App&utm_medium=referral&utm_campaign=web_view_myorders_auth&web_view=true"
/**
 * Endpoint that receives the token and redirect as query parameters in goToDeliveryOrders.
 */
private const val ROOT_URL_API_CUSTOMER_WEB_VIEW = "https://shop.example/api/customer/web_view"

internal class MoreNavigatorImpl(
    private val resources: Resources,
    private val navDelegate: NavigationDelegate,
    private val authInNavigator: AuthInNavigator,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val loyaltySpendInNavigator: LoyaltySpendInNavigator,
    private val loyaltyTransactionsInNavigator: LoyaltyTransactionsInNavigator,
    private val helpInNavigator: HelpInNavigator,
    private val rootNavigator: RootNavigator
) : MoreNavigator,
    LoyaltySpendInNavigator by loyaltySpendInNavigator,
    LoyaltyTransactionsInNavigator by loyaltyTransactionsInNavigator {

    override fun goToAuth() {
        authInNavigator.goToAuth(false)
    }

    override fun goToProfile() {
        navDelegate.replaceMain(ProfileFragment())
    }

    override fun goToCitySelect() {
        navDelegate.replaceMain(CitiesFragment.create())
    }

    override fun goToPushSettings() {
        appSettingsNavigator.goToPushSettings()
    }

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToSurvey() {
        navDelegate.replaceMain(SurveyFragment())
        // The survey replace is requested first. Then MoreFragment's class is passed to
        // updateCurrentRootIfNeeded on the root navigator.
        rootNavigator.updateCurrentRootIfNeeded(MoreFragment::class.java)
    }

    override fun goToAboutApp() {
        navDelegate.replaceMain(AboutAppFragment())
    }

    override fun goToRateApp() {
        // This is the only action here that uses replaceOverlay, so the rate prompt goes to the
        // overlay container instead of replacing the main content.
        navDelegate.replaceOverlay(StartRateFragment())
    }

    override fun goToNotifications() {
        navDelegate.replaceMain(NotificationsFragment())
    }

    override fun goToLoyaltyGet() {
        navDelegate.replaceMain(LoyaltySectionsFragment.create(null))
    }

    override fun goToDeliveryOrders(token: String) {
        var redirect = RELATIVE_URL_ORDERS
        try {
            redirect = URLEncoder.encode(redirect, "utf-8")
        } catch (_: UnsupportedEncodingException) {
        }
        // For token abc this gives "<root>?token=abc&redirect=https%3A%2F%2F...". Only the
        // redirect is encoded; the token is inserted as given.
        val url = "$ROOT_URL_API_CUSTOMER_WEB_VIEW?token=$token&redirect=$redirect"
        val title = resources.getString(R.string.main_delivery_orders_title)
        navDelegate.replaceMain(WebViewFragment.create(url, title))
    }

    override fun goToSubscriptionsHistory() {
        navDelegate.replaceMain(SubscriptionsHistoryFragment())
    }

    override fun goToMonopolySettings() {
        navDelegate.replaceMain(MonopolySettingsFragment())
    }

    override fun goToOrdersHistory() {
        navDelegate.replaceMain(OrdersHistoryFragment.create())
    }

    override fun goToReferral() {
        navDelegate.replaceMain(ReferralFragment())
    }

}
