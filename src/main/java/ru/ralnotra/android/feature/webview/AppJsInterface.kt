/*
 * Exposes four methods that page JavaScript can call, and forwards each one unchanged to one of
 * three collaborators: analytics, opening a browser link, or in-app navigation. The WebView calls
 * these methods on its own background thread, not on the main thread. Null arguments are passed on
 * as they are.
 */
package ru.ralnotra.android.feature.webview

import android.webkit.JavascriptInterface
import ru.ralnotra.android.analytics.coupling.AnalyticsJsInterface

internal class AppJsInterface(
    private val analyticsJsInterface: AnalyticsJsInterface,
    private val linkJsInterface: LinkJsInterface,
    private val appNavigationJsInterface: AppNavigationJsInterface
) {

    @JavascriptInterface
    fun recordEvent(name: String?, value: String?) {
        analyticsJsInterface.recordEvent(name, value)
    }

    @JavascriptInterface
    fun openInBrowser(url: String?) {
        linkJsInterface.openInBrowser(url)
    }

    @JavascriptInterface
    fun toQuestionsAndAnswers() {
        appNavigationJsInterface.goToFaq()
    }

    @JavascriptInterface
    fun toLoyaltyBalance() {
        appNavigationJsInterface.goToTransactions()
    }
}
