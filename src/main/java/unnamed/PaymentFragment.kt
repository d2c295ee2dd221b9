/*
 * Hosts a checkout payment page in a WebView and reports the outcome through a view model and a
 * navigator. onCreate reads the PaymentInfo argument; when the payment or post-back URL is blank,
 * it posts the info and signals payment done at once without showing a page. Otherwise
 * onViewCreated secures the window, registers a back-press interceptor, applies an optional title,
 * attaches the page clients and loads the payment URL. Back presses first walk the WebView history
 * and, once none is left, finish the payment the same way. The navigator and view model are
 * resolved on first access and kept in injectors.
 */
package unnamed

import ru.ralnotra.android.feature.checkout.PaymentNavigator
import ru.ralnotra.android.feature.checkout.databinding.FeatureCheckoutPaymentFragmentBinding

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.checkout.PaymentWebView

class PaymentFragment : Fragment(R.layout.feature_checkout_payment_fragment) {

    companion object

    /**
     * Keeps the resolved navigator so later reads of navigator skip the provider lookup.
     */
    private val navigatorInjector = NavigatorInjector()

    private val viewModelInjector = ViewModelInjector()

    private val binding: FeatureCheckoutPaymentFragmentBinding? by viewBinding(
        PaymentBindingFunction
    )

    // Resolves the navigator from the parent fragment or the hosting activity and caches it in the injector.
    private val navigator: PaymentNavigator?
        get() {
            val injector = navigatorInjector
            val cached = injector.navigator
            if (cached != null) {
                return cached
            }
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
            if (provider == null) {
                ProviderErrors.fail(this, "Could not find NavigatorProvider for ")
                return null
            }
            val resolved: Any? = provider.getNavigator(PaymentNavigator::class.java)
            // A result of another type is rejected; a null result is stored as is, so the next
            // read repeats the lookup.
            if (resolved !is PaymentNavigator && resolved != null) {
                CastErrors.fail(
                    "${resolved.javaClass.canonicalName} does not implement ${PaymentNavigator::class.java.canonicalName}"
                )
                return null
            }
            injector.navigator = resolved as PaymentNavigator?
            return resolved
        }

    private val paymentInfo: PaymentInfo?
        get() {
            // requireArguments throws if the fragment was created without arguments.
            val args = requireArguments()
            // API 33 and newer use the typed getter; older versions cast, so a value of another
            // type reads as null.
            val info = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("paymentInfo", PaymentInfo::class.java)
            } else {
                args.getParcelable<Parcelable>("paymentInfo") as? PaymentInfo
            }
            if (info == null) {
                ParameterErrors.visibleFail("Missing required parameter. Use PaymentFragment.create(PaymentInfo)")
                return null
            }
            return info
        }

    // Obtains the view model through the factory provider of the fragment or of the activity's application.
    private val viewModel: PurchaseInfoPublisher?
        get() {
            val injector = viewModelInjector
            // Set on every read, so the lookup always runs against this fragment.
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            if (viewModel == null) {
                val delegatedFrom = injector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    val provider = FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                    // The lazy value is forced at once through factory.value; the provider
                    // supplies the factory for PurchaseInfoPublisher.
                    val factory = lazy(ViewModelFactoryLambda(provider))
                    // ViewModelProvider returns the instance already stored for this fragment and
                    // class, if there is one.
                    viewModel = ViewModelProvider(delegatedFrom, factory.value)
                        .get(PurchaseInfoPublisher::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        StateErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                        return null
                    }
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(ViewModelFactoryLambdaFromActivity(provider))
                    viewModel = ViewModelProvider(delegatedFrom, factory.value)
                        .get(PurchaseInfoPublisher::class.java)
                }
                // Cached so that later reads return the same view model without a new lookup.
                injector.viewModel = viewModel
            }
            if (viewModel == null) {
                CoroutineErrors.fail("null cannot be cast to non-null type ru.ralnotra.android.feature.checkout.PaymentViewModel")
                return null
            }
            return viewModel
        }

    // Whether the window already had FLAG_SECURE before this fragment was shown.
    private var wasSecure = false

    private val backPressInterceptor: BackPressInterceptor = object :
        BackPressInterceptor {
        override fun onBackPress(): Boolean {
            // The local copy lets the null check smart-cast the delegated property.
            val binding = binding
            // For example, after two in-page navigations, the first two presses step back inside
            // the page, and the third posts the info and signals payment done.
            if (binding != null && binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                viewModel!!.postPurchaseInfo(paymentInfo!!)
                navigator!!.onPaymentDone()
            }
            // Returning true marks every press as handled, whichever branch ran.
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! operator throws when the getter returns null.
        val info = paymentInfo!!
        // Both URLs are required to show the payment page; otherwise the payment is completed immediately.
        if (info.paymentUrl.isNullOrBlank() || info.postBackUrl.isNullOrBlank()) {
            viewModel!!.postPurchaseInfo(info)
            navigator!!.onPaymentDone()
            return
        }
        // Set only on the path that shows the page, so that this instance is kept across
        // configuration changes.
        retainInstance = true
    }

    override fun onDestroyView() {
        // Clears FLAG_SECURE only if this fragment added it, leaving in place a flag the window
        // already had.
        if (!wasSecure) {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val binding = binding
        if (binding != null) {
            // Empties the container before destroying the WebView, and does both before
            // super.onDestroyView.
            binding.webViewContainer.removeAllViews()
            binding.webView.destroy()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        if (binding == null) {
            StateErrors.fail("Required value was null.")
            return
        }

        val webView = binding.webView
        val toolbar = binding.toolbar

        val window = requireActivity().window
        // Read before addFlags, so it reflects the window's state before this fragment changed it.
        wasSecure = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Registered with the view lifecycle owner rather than with the fragment itself.
        navigator!!.addBackPressInterceptor(
            viewLifecycleOwner,
            backPressInterceptor
        )

        val args = requireArguments()
        val titleOverride = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("titleOverride", IResourceString::class.java)
        } else {
            args.getParcelable<Parcelable>("titleOverride") as? IResourceString
        }
        // Without an override, the toolbar keeps its current title.
        if (titleOverride != null) {
            toolbar.title = titleOverride.resolve(resources)
        }

        // The safe call does nothing if no navigator can be resolved.
        toolbar.setNavigationOnClickListener { navigator?.onBackPress() }

        // One client serves as both the WebView's standard client and its client property; a null
        // post-back URL becomes an empty string.
        val client = PaymentWebView.PaymentPageClient(
            webView.context,
            binding.progressBar,
            this,
            paymentInfo!!.postBackUrl.orEmpty()
        )
        webView.webViewClient = client
        webView.client = client
        webView.webChromeClient = PaymentWebChromeClient(webView)

        // Nothing is loaded when paymentUrl is null.
        paymentInfo!!.paymentUrl?.let {
            webView.loadUrl(it)
        }
    }
}
