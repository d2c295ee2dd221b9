/*
 * Slide-up screen where a promo code is typed and applied. The input view is wired to a
 * PromocodeViewModel2, and navigation is routed to a navigator taken from the parent fragment or
 * the activity. onViewCreated registers the back-press interceptor, the apply and close handlers,
 * and observers for loading, results and errors. A result swaps in a processing child fragment on
 * the child back stack, and an error becomes a notification. The navigator and the view model are
 * each resolved once and cached in their injectors. onStart attaches the clear listener and onStop
 * removes it again.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingPromocodeBinding

import kotlin.Pair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView

class PromocodeFragment : SlideUpFragment(), OffersView, NavigatorProvider {

    private val viewModelInjector = ViewModelInjector()
    /**
     * Delegated to BundleArgument with a null default and the string bundle getter and putter.
     * onViewCreated reads it once to prefill the input.
     */
    var preDefinedPromoCode: String? by BundleArgument<String?>(null, BundleGetStringFunction, BundlePutStringFunction)
    /**
     * Nullable, so every use below checks it first; onViewCreated fails outright when it is null.
     */
    val binding: FeatureOrderingPromocodeBinding? by viewBinding(MultiCaseFunction(this, 3))
    private val navigatorInjector = NavigatorInjector()

    /**
     * Registered in onViewCreated against viewLifecycleOwner, so it is tied to the view's
     * lifecycle rather than the fragment's.
     */
    val backPressInterceptor: BackPressInterceptor = object : BackPressInterceptor {
        // Always reports the press as handled. With a processing child shown whose message is not
        // shown, calls childFragmentManager.popBackStack() and shows the input again; otherwise it leaves the
        // screen.
        override fun onBackPress(): Boolean {
            // Uses the same simpleName tag that the result observer gives the child when it adds
            // it, so only that child is found.
            val fragment = childFragmentManager.findFragmentByTag(PromocodeProcessingFragment2::class.java.simpleName)
            var processingFragment: PromocodeProcessingFragment2? = null
            if (fragment != null && fragment is PromocodeProcessingFragment2) {
                processingFragment = fragment
            }
            if (processingFragment != null && !processingFragment.isMessageShown) {
                // Undoes the replace transaction that the result observer added to the back stack,
                // which brings back the previous content.
                childFragmentManager.popBackStack()
                val shownBinding = binding
                if (shownBinding != null) {
                    shownBinding.promocodeInput.visibility = View.VISIBLE
                }
                val postBinding = binding
                if (postBinding != null) {
                    // Posted to the input's message queue, so DeferredRunnable runs after the
                    // input has been made visible again.
                    postBinding.promocodeInput.post(DeferredRunnable(this@PromocodeFragment))
                }
            } else {
                navigateBack()
            }
            return true
        }
    }

    /**
     * Logs "promocode_clear" each time the input is cleared; attached in onStart and detached in
     * onStop.
     */
    val promocodeClearListener: PromocodeInputView.OnClearedListener = object : PromocodeInputView.OnClearedListener {
        override fun onCleared() {
            getPromocodeViewModel().logEvent("promocode_clear")
        }
    }

    /**
     * Each navigation override here resolves the cached navigator and forwards the call to it
     * unchanged.
     */
    override fun openCatalog() {
        resolveNavigator().openCatalog()
    }

    override fun showError(errorMessage: IResourceString) {
        resolveNavigator().showError(errorMessage)
    }

    override fun createContentView(inflater: LayoutInflater, container: SwipeToHideLayout): View {
        // attachToRoot is false, so the container only supplies layout parameters.
        val view = inflater.inflate(R.layout.feature_ordering_promocode, container, false)
        return view
    }

    override fun openMenu() {
        resolveNavigator().openMenu()
    }

    override fun <T> getNavigator(clazz: Class<T>): T {
        // Class.cast throws ClassCastException when the resolved navigator is not of the requested
        // type.
        return clazz.cast(resolveNavigator())
    }

    override fun goUp() {
        resolveNavigator().goUp()
    }

    override fun navigateBack() {
        // Hides the keyboard from whichever view has focus, if there is one, before
        // super.navigateBack() leaves the screen.
        val currentActivity = activity
        if (currentActivity != null) {
            val currentFocus = currentActivity.currentFocus
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(currentFocus)
            }
        }
        super.navigateBack()
    }

    /** Returns the cached navigator, or looks it up in the parent fragment or the activity. */
    fun resolveNavigator(): NotificationHandler {
        val injector = navigatorInjector
        val navigator = injector.navigator
        val resolved: Any?
        if (navigator != null) {
            // A navigator cached by an earlier call is reused without any lookup.
            resolved = navigator as NotificationHandler
        } else {
            // The parent fragment is tried before the activity; with neither, ClassTagLogger.fail ends
            // the call.
            var provider: NavigatorProvider? = parentFragment as? NavigatorProvider
            if (provider == null) {
                provider = activity as? NavigatorProvider
            }
            if (provider == null) {
                ClassTagLogger.fail(this, "Could not find NavigatorProvider for ")
            }
            resolved = provider.getNavigator(NotificationHandler::class.java)
            // A null from getNavigator passes this check, is cached, and then throws at the cast
            // on return.
            if (resolved !is NotificationHandler && resolved != null) {
                NullPointerFailures.fail("${resolved.javaClass.canonicalName} does not implement ${NotificationHandler::class.java.canonicalName}")
            }
            // Cached, so later navigation calls skip the parent-and-activity lookup.
            injector.navigator = resolved
        }
        return resolved as NotificationHandler
    }

    /** Returns the cached view model, or creates it from the fragment's or the application's factory. */
    fun getPromocodeViewModel(): PromocodeViewModel2 {
        val injector = viewModelInjector
        // Set on every call, so delegatedFrom is always this fragment and the Fragment branch
        // below is the one taken.
        injector.delegatedFrom = this
        var viewModel: Any? = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            if (delegatedFrom is Fragment) {
                val provider = FragmentUtils.resolveOwner(delegatedFrom) as ViewModelFactoryProvider
                val factory = lazy { provider.getViewModelFactory(PromocodeViewModel2::class.java) }
                // ViewModelProvider returns the instance already held in the fragment's store if
                // there is one, so the factory only matters on first creation.
                viewModel = ViewModelProvider(delegatedFrom, factory.value).get(PromocodeViewModel2::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    CoroutineErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory = lazy { provider.getViewModelFactory(PromocodeViewModel2::class.java) }
                viewModel = ViewModelProvider(delegatedFrom, factory.value).get(PromocodeViewModel2::class.java)
            }
            // Cached on the injector, so the onStart, onStop and observer code all share one
            // instance.
            injector.viewModel = viewModel
        }
        if (viewModel != null) {
            return viewModel as PromocodeViewModel2
        }
        NullCastErrors.fail("null cannot be cast to non-null type ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeViewModel")
    }

    override fun openOffers(offersAnalyticsSource: String) {
        resolveNavigator().openOffers(offersAnalyticsSource)
    }

    override fun openCart(cart: String) {
        resolveNavigator().openCart(cart)
    }

    override fun onStart() {
        super.onStart()
        val postBinding = binding
        if (postBinding != null) {
            // Posted so that DispatchRunnable runs after the input view has finished its current
            // layout pass.
            postBinding.promocodeInput.post(DispatchRunnable(this, 0))
        }
        val listenerBinding = binding
        if (listenerBinding != null) {
            listenerBinding.promocodeInput.setOnClearedListener(promocodeClearListener)
        }
    }

    override fun onStop() {
        super.onStop()
        val stoppedBinding = binding
        if (stoppedBinding != null) {
            // Detached here to mirror the attach in onStart, so clears while stopped are not
            // logged.
            stoppedBinding.promocodeInput.onClearedListener = null
        }
        // Logged on every stop, including when the app is only sent to the background.
        getPromocodeViewModel().logEvent("promocode_close")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val promocodeBinding = binding
        if (promocodeBinding != null) {
            val promocodeInput = promocodeBinding.promocodeInput
            // The resolved navigator doubles as the BackPressHandler that the interceptor is
            // registered with.
            val handler: BackPressHandler = resolveNavigator()
            handler.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
            promocodeInput.setOnApplyClick(SubmitCodeAction(promocodeBinding, this))
            promocodeBinding.closeButton.setOnClickListener(FragmentClickListener3(this, 2))
            val viewModel = getPromocodeViewModel()
            viewModel.stateHolder.stateLiveData().observe(viewModel, PromocodeStateObserver(viewModel))
            getPromocodeViewModel().loading.observe(viewLifecycleOwner, PrizeUpdateHandler(promocodeBinding, 4))
            // EventObserver delivers each code and result pair at most once, so re-observing after
            // a configuration change does not repeat the transaction.
            getPromocodeViewModel().promocodeResult.observe(viewLifecycleOwner, EventObserver { pair: Pair<String, PromocodeResult> ->
                val code = pair.first
                val result = pair.second
                val transaction = childFragmentManager.beginTransaction()
                // Replaces the promocodeContent container and tags the child with simpleName; the
                // interceptor looks it up by that tag.
                transaction.replace(
                    R.id.promocodeContent,
                    PromocodeProcessingFragment2.newInstance(code, result, true),
                    PromocodeProcessingFragment2::class.java.simpleName
                )
                // Adding the transaction to the back stack is what lets popBackStack in the
                // interceptor restore the input.
                transaction.addToBackStack(PromocodeProcessingFragment2::class.java.canonicalName)
                transaction.commit()
            })
            getPromocodeViewModel().errorMessage.observe(viewLifecycleOwner, EventObserver { message: IResourceString ->
                val notificationParam = NotificationParam(null, message, null, ResourceStrings.fromId(R.string.common_ui_close), null, null, 501)
                resolveNavigator().onNotification(notificationParam)
            })
            var code = preDefinedPromoCode
            if (code != null) {
                // A blank predefined code counts as absent; for example "  " becomes null and the
                // input is left empty.
                if (StringUtils2.isBlank(code)) {
                    code = null
                }
                if (code != null) {
                    promocodeInput.setCode(code)
                }
            }
            return
        }
        // Reached only when the binding is null, so a view that did not bind fails here.
        CoroutineErrors.fail("Required value was null.")
    }

    override fun changeDistributionChannel(channel: DistributionChannel) {
        resolveNavigator().changeDistributionChannel(channel)
    }

    override fun openProfile() {
        resolveNavigator().openProfile()
    }

    companion object
}
