/*
 * Checks the web client of the payment page. Loading the completion URL finishes the payment
 * through the listener exactly once, and an intent link that cannot be opened is intercepted
 * without completing it. Requests are built by hand and passed straight to the client, with no
 * real page load.
 */
package ru.ralnotra.android.feature.checkout

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentPageClientTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A main-frame GET request for the given URL, with no redirect, gesture or headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun reachingTheTrackingUrlCompletesThePaymentOnce() {
        var completed = 0
        val progressBar = ProgressBar(context)
        // The completion URL is given with a trailing slash.
        val client = PaymentWebView.PaymentPageClient(
            context, progressBar,
            object : PaymentWebView.CompleteListener {
                override fun onPaymentCompleted() {
                    completed++
                }
            },
            "https://pay.test/orders/done/"
        )
        val webView = WebView(context)

        // The request lacks the trailing slash yet still counts as completion, and the client
        // reports it handled the load.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://pay.test/orders/done")))
        assertEquals(1, completed)

        // A later finished page has another URL, so the count stays at one and the progress bar is
        // hidden.
        client.onPageFinished(webView, "https://pay.test/orders/form")
        assertEquals(1, completed)
        assertEquals(View.GONE, progressBar.visibility)
    }

    @Test
    fun anIntentLinkThatCannotBeOpenedDoesNotCompleteThePayment() {
        var completed = 0
        val client = PaymentWebView.PaymentPageClient(
            context, ProgressBar(context),
            object : PaymentWebView.CompleteListener {
                override fun onPaymentCompleted() {
                    completed++
                }
            },
            "https://pay.test/orders/done/"
        )

        // The client claims the intent link, so the web view does not load it, and no completion
        // is reported.
        assertTrue(client.shouldOverrideUrlLoading(WebView(context), request("intent://pay#Intent;X.a=1;end")))
        assertEquals(0, completed)
    }
}
