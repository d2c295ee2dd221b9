/*
 * Shows an agreement page in a WebView, with a return button and a header icon that both send the
 * view model back. createBinding finds each required view and builds the binding. onViewBound
 * checks that the view model is a UrlProcessor, sizes the layout, attaches the listeners and sets
 * up the WebView. onViewInflated subscribes to three view-model state flows and passes each
 * non-null value to render. onStart and onStop forward screen start and stop events, so the view
 * model can follow when the screen is visible.
 */
package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.apegroup.mcdonaldsrussia.R

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import spay.sdk.view.SPayTextView

class AgreementFragment : BaseBindingFragment<BnplShareViewModel, AgreementBinding>() {
    /**
     * Assigned only in onViewBound, from the view model itself; as a lateinit property it throws
     * if read before that assignment.
     */
    lateinit var urlProcessor: UrlProcessor

    override fun createBinding(): AgreementBinding {
        val view: View = layoutInflater.inflate(R.layout.spay_layout_bnpl_agreement, null, false)
        // id is updated before each lookup, so when a lookup returns null the failure message at
        // the end names exactly the view that was missing.
        var id = R.id.spay_slba_apiv_share_icon
        val shareIcon = ViewLookup.find(view, R.id.spay_slba_apiv_share_icon) as AppCompatImageView?
        if (shareIcon != null) {
            id = R.id.spay_slba_fl_header_container
            // The header container and the return label are only checked for presence; neither is
            // passed into the binding.
            if ((ViewLookup.find(view, R.id.spay_slba_fl_header_container) as FrameLayout?) != null) {
                val layout = view as ConstraintLayout
                id = R.id.spay_slba_tv_btn_return_label
                if ((ViewLookup.find(view, R.id.spay_slba_tv_btn_return_label) as SPayTextView?) != null) {
                    id = R.id.spay_slba_tv_title
                    val title = ViewLookup.find(view, R.id.spay_slba_tv_title) as SPayTextView?
                    if (title != null) {
                        id = R.id.spay_slba_сv_btn_return
                        val returnBtnCard = ViewLookup.find(view, R.id.spay_slba_сv_btn_return) as CardView?
                        if (returnBtnCard != null) {
                            id = R.id.spay_slba_wv_content
                            val webView = ViewLookup.find(view, R.id.spay_slba_wv_content) as WebView?
                            if (webView != null) {
                                // The root ConstraintLayout is passed as two of the constructor
                                // arguments.
                                return AgreementBinding(layout, shareIcon, layout, title, returnBtnCard, webView)
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last stored id into its
        // resource name for the message.
        ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override val viewModelClass: Class<BnplShareViewModel>
        get() = BnplShareViewModel::class.java

    override fun onViewBound() {
        val viewModel = viewModel
        // The view model must also implement UrlProcessor; otherwise the else branch fails and the
        // screen is never sized, wired or configured.
        val interfaceUrlProcess = viewModel.takeIf { it is UrlProcessor }
            ?.let { it as UrlProcessor }
        if (interfaceUrlProcess != null) {
            urlProcessor = interfaceUrlProcess
            // Height is the full display height in pixels minus the return button's bottom margin,
            // e.g. 2000 px minus a 48 px margin gives 1952 px.
            binding.layout.layoutParams.height =
                requireContext().resources.displayMetrics.heightPixels -
                    resources.getDimensionPixelSize(R.dimen.spay_bnpl_return_btn_bottom_margin)
            // Listeners are attached before the WebView is set up, because onScreenReady only
            // calls initListeners.
            onScreenReady()
            binding.run {
                val webView = binding.webView
                val settings = webView.settings
                // JavaScript, file access and DOM storage are enabled for whatever this WebView
                // later loads.
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.domStorageEnabled = true

                webView.webChromeClient = WebChromeClient()
                // The lambda given to ProcessingWebViewClient steps back in the WebView's own
                // history when it has one and does nothing otherwise.
                webView.webViewClient = ProcessingWebViewClient(this@AgreementFragment) {
                    if (webView.canGoBack()) webView.goBack()
                }
            }
        } else {
            CoroutineErrors.fail(
                "AgreementFragmentViewModel must implement UrlProcessInterface!")
        }
    }

    override fun onScreenReady() {
        initListeners()
    }

    override fun injectDependencies() {
        // With no component held, nothing is injected and navigator and pendingState keep whatever
        // values they already had.
        AppComponentHolder.component?.let {
            val module = it.appModule
            navigator = module.navigatorProvider.get()
            pendingState = module.pendingStateProvider.get()
        }
    }

    override fun onViewInflated() {
        // Each flow is collected only while the view lifecycle is at least STARTED;
        // repeatOnLifecycle cancels collection below that state and restarts it on return, and
        // filterNotNull keeps null states away from render.
        val state = Lifecycle.State.STARTED
        val shareLinkFlow = viewModel.shareLinkState.filterNotNull()
        // Separate launches let each flow be collected on its own, without waiting for the other
        // flows' collection.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { shareLinkFlow.collect { render(it) } }
        }
        val shareLinkMessageFlow = viewModel.shareLinkMessageState.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { shareLinkMessageFlow.collect { render(it) } }
        }
        val combinedFlow = viewModel.combinedState.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { combinedFlow.collect { render(it) } }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with ScreenStopEvent in onStop, so the view model receives a start and a stop for
        // each visible period.
        viewModel.handleEvent(ScreenStartEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(ScreenStopEvent)
    }

    private fun initListeners() {
        with(binding) {
            with(returnBtnCard) {
                // The return button and the share icon run the same sequence: report the click as
                // an ElementClickEvent, then call back().
                setOnClickListener {
                    viewModel.run {
                        dispatch(ElementClickEvent(Element.ReturnButton))
                        back()
                    }
                }
            }
            with(spayShareBnplIcon) {
                setOnClickListener {
                    viewModel.run {
                        // The share icon reports its click as Element.CloseIcon.
                        dispatch(ElementClickEvent(Element.CloseIcon))
                        back()
                    }
                }
            }
        }
    }
}
