/*
 * Hosts a payment page and reports when navigation reaches a tracking url. init builds a
 * PaymentPageClient, installs it as webViewClient and keeps it in client. The client hides the
 * progress bar when a page finishes, calls the CompleteListener on a match, and hands intent and
 * non-network links to external activities. init has to run before the page is loaded.
 */
package ru.ralnotra.android.feature.checkout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.net.toUri
import unnamed.DefaultWebViewClient

class PaymentWebView(context: Context, attr: AttributeSet?) : WebView(context, attr, 0) {

    var client: PaymentPageClient? = null

    /**
     * Told when the page reaches the tracking url, the end of the payment.
     */
    interface CompleteListener {
        fun onPaymentCompleted()
    }

    init {
        settings.javaScriptEnabled = true
        settings.allowContentAccess = false
        settings.domStorageEnabled = true
    }

    fun init(listener: CompleteListener, progressBar: ProgressBar, trackingUrl: String) {
        val pageClient = PaymentPageClient(context, progressBar, listener, trackingUrl)
        webViewClient = pageClient
        client = pageClient
    }

    /**
     * destroyed is set before about:blank loads, so that page's onPageFinished leaves the progress
     * bar alone; super.destroy runs last.
     */
    override fun destroy() {
        clearHistory()
        client?.destroyed = true
        loadUrl("about:blank")
        onPause()
        removeAllViews()
        super.destroy()
    }

    class PaymentPageClient(
        val context: Context,
        val progressBar: ProgressBar,
        val paymentPresenter: CompleteListener,
        url: String
    ) : DefaultWebViewClient() {
        val successUrl = Uri.parse(url.trim('/'))

        var destroyed: Boolean = false

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (!destroyed) {
                progressBar.visibility = View.GONE
            }
            // Also checked here because loadUrl calls skip shouldOverrideUrlLoading.
            if (successUrl == url?.toUri()) {
                with(paymentPresenter) {
                    onPaymentCompleted()
                }
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url

            with(paymentPresenter) {
                // Returning true keeps the WebView from loading the url; only network urls other
                // than the tracking url reach the base client.
                return if (successUrl == url) {
                    onPaymentCompleted()
                    true
                } else if ("intent".equals(url.scheme, ignoreCase = true)) {
                    // Parse or start failures are logged and swallowed, and the link is consumed
                    // either way.
                    runCatching {
                        val intent = Intent.parseUri(
                            url.toString(),
                            Intent.URI_INTENT_SCHEME
                        )
                        // Adding BROWSABLE and clearing component and selector make the target
                        // resolve from action, data and category rather than from a class named in
                        // the link.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        if (intent.resolveActivity(
                                this@PaymentPageClient.context.packageManager
                            ) != null
                        ) {
                            this@PaymentPageClient.context.startActivity(intent)
                        }
                    }.apply {
                        exceptionOrNull()?.also {
                            Log.w("PaymentWebView", "Unable to open intent link", it)
                        }
                    }
                    true
                } else if (URLUtil.isNetworkUrl(url.toString())) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    // Other schemes, such as tel: or mailto:, go to a matching activity, or are
                    // dropped when none exists.
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    if (intent.resolveActivity(this@PaymentPageClient.context.packageManager) != null) {
                        this@PaymentPageClient.context.startActivity(intent)
                    }
                    true
                }
            }
        }

        //Deprecated
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
