/*
 * Declares the destinations a web view screen can ask for, plus back-press handling inherited from
 * BackPressHandler.
 */
package ru.ralnotra.android.feature.webview

import ru.ralnotra.android.common.coupling.BackPressHandler

interface WebViewNavigator : BackPressHandler {

    fun goToPhone(phone: String)
    fun goToFaq()
    fun goToLoyaltyTransactions()
    fun openLinkInBrowser(url: String)
    fun closeWebView()

}
