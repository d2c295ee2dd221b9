/*
 * Shows a WebView that loads the URL given at creation, with an optional title, close and back
 * controls in a toolbar. JavaScript is enabled, and the page can call the view model's object
 * under the name "app". The view model's navigation events are routed to the navigator. tel: links
 * are intercepted and sent to the phone handler. Back presses first walk the WebView history and
 * close the screen only when no history is left.
 */
package ru.ralnotra.android.feature.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.webview.databinding.FragmentWebviewBinding

class WebViewFragment : Fragment(R.layout.fragment_webview) {

    companion object {
        /**
         * Sets both values through the args delegates right after construction, before the
         * fragment is shown.
         */
        fun create(url: String, title: String? = null) = WebViewFragment().apply {
            this.url = url
            this.title = title
        }
    }

    private val viewModel: WebViewViewModel by ViewModelInjector()

    private val navigator: WebViewNavigator by NavigatorInjector()

    private val binding: FragmentWebviewBinding by fragmentViewBinding { fragment ->
        FragmentWebviewBinding.bind(fragment.requireView())
    }

    private var url: String by args.string()

    private var title: String? by args.nullableString()

    /**
     * Consumes every back press because it always returns true: it steps back in the WebView
     * history if there is any, otherwise it asks the navigator to close the screen.
     */
    private val backPressInterceptor = object : BackPressInterceptor() {
        override fun onBackPress(): Boolean {
            binding.webView.apply {
                if (canGoBack()) {
                    goBack()
                } else {
                    navigator.closeWebView()
                }
            }
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            // The !! relies on setSupportActionBar just above having installed the toolbar. The
            // cast above throws if the host activity is not an AppCompatActivity.
            supportActionBar!!.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
        }

        title?.let { binding.tvTitle.text = it }

        binding.ivClose.setOnClickListener { navigator.closeWebView() }
        // The visibility of ivBack is updated in onProgressChanged below, so its state follows the
        // history after each full load.
        binding.ivBack.setOnClickListener { binding.webView.goBack() }

        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        // This registration takes effect for pages loaded after it, so it must come before loadUrl
        // at the end of this method.
        binding.webView.addJavascriptInterface(viewModel.appJsInterface, "app")

        binding.webView
            .setWebViewClient(McWebViewClient.create { navigator.goToPhone(it) })

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val binding = binding ?: return
                // Runs only when progress reaches 100. At that point the back arrow becomes
                // visible if history exists; otherwise it becomes invisible and keeps its layout
                // space. No code here ever makes the progress bar visible again.
                if (newProgress == 100) {
                    binding.ivBack.visibility =
                        if (binding.webView.canGoBack()) View.VISIBLE else View.INVISIBLE
                }
                if (newProgress == 100) binding.progressBar.visibility = View.GONE
            }
        })

        // Loading starts only after the settings, the script interface and both clients are in
        // place.
        binding.webView.loadUrl(url)
    }

    /**
     * Each view-model navigation event is observed for the lifetime of the view and forwarded to
     * the matching navigator call.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.browserLinkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.openLinkInBrowser(it) }
        )
        viewModel.transactionsNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToLoyaltyTransactions() }
        )
        viewModel.faqNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToFaq() }
        )
    }

    /**
     * The WebView pauses before the fragment does and resumes after it, so the WebView is active
     * only while the fragment is resumed.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Declared open so that WebViewClientImpl can extend it.
     */
    open class McWebViewClient(private val onPhoneRequest: (String) -> Unit) : WebViewClient() {

        // tel: links are passed to the phone handler instead of being loaded
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            when {
                // Every other URL returns false, which lets the WebView load it itself.
                request?.url?.toString()?.startsWith("tel:") == true -> {
                    // For tel:12345, the value 12345 goes to onPhoneRequest. If the number part is
                    // null, no callback runs, but the load is still blocked.
                    request.url?.schemeSpecificPart?.let { onPhoneRequest(it) }
                    true
                }
                else -> false
            }

        companion object {
            fun create(onPhoneRequest: (String) -> Unit): McWebViewClient =
                WebViewClientImpl(onPhoneRequest)
        }
    }
}
