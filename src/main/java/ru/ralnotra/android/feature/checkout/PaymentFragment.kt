/*
 * Shows a payment page in a web view, built from the PaymentInfo and optional title that create
 * stores as arguments. onCreate closes at once when either URL is missing. Otherwise onViewCreated
 * hooks up back handling and the toolbar, starts the web view tracking postBackUrl and loads
 * paymentUrl. Every exit, whether toolbar, back press or the web view's completion callback,
 * reports cancellation or completion to the view model before calling navigator.closePayment.
 */
package ru.ralnotra.android.feature.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.checkout.databinding.FeatureCheckoutPaymentFragmentBinding

class PaymentFragment : Fragment(R.layout.feature_checkout_payment_fragment),
    PaymentWebView.CompleteListener {

    internal val navigator: PaymentNavigator by NavigatorInjector()

    private val viewModel: PaymentViewModel by ViewModelInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureCheckoutPaymentFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Walks back through web history first; only with no history left, or when detached, does it
     * report cancellation and close. Returns true on both paths.
     */
    private val backPressInterceptor = object : BackPressInterceptor() {
        override fun onBackPress(): Boolean {
            if (isAdded && binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                viewModel.onPaymentCanceled(paymentInfo = paymentInfo)
                navigator.closePayment()
            }
            return true
        }
    }

    internal val paymentInfo: PaymentInfo
        get() {
            // Read from arguments on every access; throws IllegalStateException with this message
            // when the entry is absent.
            return checkNotNull(requireArguments().getParcelable<PaymentInfo>(ARG_PAYMENT_INFO)) {
                "Missing required parameter. Use PaymentFragment.create(PaymentInfo)"
            }
        }

    private val titleOverride: IResourceString?
        get() {
            // Null when create was called without a title, which leaves the toolbar title
            // untouched.
            return requireArguments().getParcelable(ARG_TITLE_OVERRIDE)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paymentInfo = paymentInfo
        // Either URL null or blank, e.g. postBackUrl = "", counts as a cancellation: the fragment
        // closes and skips retainInstance.
        if (paymentInfo.paymentUrl.isNullOrBlank() || paymentInfo.postBackUrl.isNullOrBlank()) {
            viewModel.onPaymentCanceled(paymentInfo = paymentInfo)
            navigator.closePayment()
            return
        }
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the interceptor is tied to this view's
        // lifecycle.
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)

        titleOverride?.let { binding.toolbar.title = it.getString(resources) }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onPaymentCanceled(paymentInfo = paymentInfo)
            navigator.closePayment()
        }
        binding.webView.init(
            /* listener = */this,
            /* progressBar = */binding.progressBar,
            /* trackingUrl = */paymentInfo.postBackUrl ?: ""
        )
        paymentInfo.paymentUrl?.let { paymentUrl ->
            binding.webView.loadUrl(paymentUrl)
        }
    }

    override fun onDestroyView() {
        // The web view is detached from its container before being destroyed.
        binding.webViewContainer.removeAllViews()
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPaymentCompleted() {
        viewModel.onPaymentCompleted(paymentInfo = paymentInfo)
        navigator.closePayment()
    }

    companion object {

        private const val ARG_PAYMENT_INFO = "paymentInfo"
        private const val ARG_TITLE_OVERRIDE = "titleOverride"

        /**
         * Stores both values as parcelables; a null titleOverride is stored as null.
         */
        fun create(paymentInfo: PaymentInfo, titleOverride: IResourceString? = null): PaymentFragment {
            return PaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PAYMENT_INFO, paymentInfo)
                    putParcelable(ARG_TITLE_OVERRIDE, titleOverride)
                }
            }
        }
    }
}
