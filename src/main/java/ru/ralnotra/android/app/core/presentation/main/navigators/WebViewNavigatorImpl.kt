/*
 * Handles navigation requests from the web view screen, passing back-press handling to
 * backPressHandler and back navigation to navDelegate through Kotlin class delegation. Links go to
 * the browser helper and phone numbers to the phone navigator, while the FAQ and loyalty screens
 * replace the main content.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.hasBackStackEntry
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment
import ru.ralnotra.android.feature.webview.WebViewNavigator

class WebViewNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val backPressHandler: BackPressHandler,
    private val phoneNavigator: PhoneNavigator
) : WebViewNavigator, BackPressHandler by backPressHandler, BackNavigator by navDelegate {

    private var webViewScenario: String? = null

    override fun closeWebView() {
        // The stored scenario is handed to goBack before it is cleared, so a later close does not
        // reuse it.
        navDelegate.goBack(webViewScenario)
        webViewScenario = null
    }

    override fun openLinkInBrowser(link: String) {
        linkNavigationHelper.openLinkInBrowser(link)
    }

    override fun goToPhone(phone: String) {
        phoneNavigator.goToPhone(phone)
    }

    override fun goToFaq() {
        navDelegate.replaceMain(FaqCategoryFragment())
    }

    override fun goToLoyaltyTransactions() {
        // If a transactions entry is already on the back stack, the code returns to it by its
        // canonical class name instead of pushing a second copy.
        if (fragmentManager.hasBackStackEntry(LoyaltyTransactionsFragment::class.java)) {
            goBack()
            navDelegate.goBack(LoyaltyTransactionsFragment::class.java.canonicalName, false)
        } else {
            navDelegate.replaceMain(LoyaltyTransactionsFragment.create())
        }
    }
}
