/*
 * Hosts the social sign-in screen: a bottom sliding panel whose view model comes from a factory
 * provider and whose navigator is looked up from the parent fragment or the activity.
 * onViewCreated wires the panel's tap and hide listeners and hides the flVk option.
 * onViewStateRestored subscribes four view model streams to consumers tied to the view lifecycle.
 * The view model and the navigator are both resolved on first use and cached in the injector
 * fields, so later calls reuse them. runWhenReady delays an action until the panel has finished
 * hiding by swapping in a one-off hide listener.
 */
package unnamed
import ru.ralnotra.android.feature.auth.social.AuthSocialViewModel
import ru.ralnotra.android.feature.auth.social.databinding.FragmentAuthSocialBinding

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.BottomSlideView

class AuthSocialFragment : ScreenFragment(R.layout.fragment_auth_social), DeferredActionRegistry,
    TextEventListener {

    /**
     * Holds the cached view model and the owner it is obtained from; obtainViewModel fills it on
     * the first call.
     */
    @JvmField
    val viewModelInjector: ViewModelInjector = ViewModelInjector()

    /**
     * Caches the navigator that findNavigator finds; it stays empty while lookups return null, so
     * those lookups are tried again.
     */
    @JvmField
    val navigatorInjector = NavigatorInjector()

    /**
     * Screen analytics come from the same cached view model, so reading this property can create
     * it.
     */
    override val screenAnalytics: ScreenModel
        get() = obtainViewModel()

    val binding: FragmentAuthSocialBinding? by viewBinding(FragmentAuthSocialBinding::bind)

    /**
     * Replaces any hide listener already set, including the back-navigation one from
     * onViewCreated, so after hide() the given action runs instead; with no binding nothing
     * happens and the action never runs.
     */
    override fun runWhenReady(doAfterReady: () -> Unit) {
        binding?.bottomSlide?.let {
            it.hideListener = HideListenerWrapper(doAfterReady)
            it.hide()
        }
    }

    override fun onTextCommitted(text: String?) {
        obtainViewModel()
    }

    override fun onTextChanged(text: String?) {
    }

    override fun onTextCleared(text: String?) {
        obtainViewModel()

    }

    /**
     * The parent fragment is checked before the activity, so a nested host's navigator wins; a
     * navigator of the wrong type is reported through fail and yields null.
     */
    fun findNavigator(): ScreenBackNavigator? {
        var navigator: Any? = navigatorInjector.navigator
        if (navigator == null) {
            val provider = (parentFragment as? NavigatorProvider) ?: (activity as? NavigatorProvider)
            if (provider == null) {
                throwErrorFor(this, "Could not find NavigatorProvider for ")
                return null
            }
            navigator = provider.getNavigator(ScreenBackNavigator::class.java)
            if (navigator !is ScreenBackNavigator && navigator != null) {
                fail("${navigator.javaClass.canonicalName} does not implement ${ScreenBackNavigator::class.java.canonicalName}")
                return null
            }
            navigatorInjector.navigator = navigator
        }

        return navigator as ScreenBackNavigator?
    }

    /**
     * Sets this fragment as the owner on every call, then returns the cached view model or creates
     * it through ViewModelProvider with the factory supplied for AuthSocialViewModel, so it lives
     * in the owner's ViewModelStore.
     */
    fun obtainViewModel(): AuthSocialViewModel {
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            val delegatedFrom = viewModelInjector.delegatedFrom
            if (delegatedFrom is Fragment) {
                val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy(AuthSocialFactoryGetter(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory).get(AuthSocialViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    throwError("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    return null!!
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy(AuthSocialAppFactoryGetter(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory).get(AuthSocialViewModel::class.java)
            }
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as AuthSocialViewModel
    }

    /**
     * The panel starts at its initial position; a tap goes to SuccessCallbackAdapter and a
     * finished hide goes to BackNavigationListener, both given this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            bottomSlide.tapListener = SuccessCallbackAdapter(this@AuthSocialFragment)
            bottomSlide.hideListener = BackNavigationListener(this@AuthSocialFragment)

            flVk.visibility = View.GONE
            binding?.bottomSlide?.let { it.moveTo(it.initialPosition) }
            return
        }
        throwError("Required value was null.")
    }

    /**
     * Supplies the factory for the activity-owned path; its body matches AuthSocialFactoryGetter,
     * and only the source of the provider differs.
     */
    class AuthSocialAppFactoryGetter(@JvmField val provider: ViewModelFactoryProvider) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return provider.getViewModelFactory(AuthSocialViewModel::class.java)
        }
    }

    class AuthSocialFactoryGetter(@JvmField val provider: ViewModelFactoryProvider) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return provider.getViewModelFactory(AuthSocialViewModel::class.java)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and added again for the next view; ViewStateConsumer captures this binding, so state updates
     * render only into the current view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding?.run {
            obtainViewModel().stateData.observe(viewLifecycleOwner,
                LiveDataObserverWrapper(ViewStateConsumer(this@run)))

            obtainViewModel().resultEvents.observe(viewLifecycleOwner,
                EventObserver(LoginSuccessActionConsumer(this@AuthSocialFragment)))

            obtainViewModel().backNavigationEvents.observe(viewLifecycleOwner,
                EventObserver(BackNavigationConsumer(this@AuthSocialFragment)))
            obtainViewModel().messageEvents.observe(viewLifecycleOwner,
                EventObserver(ErrorMessageConsumer(this@AuthSocialFragment)))
            return
        }
        throwError("Required value was null.")
    }

    /**
     * Adapts a ViewStateConsumer to Observer; equality follows the wrapped consumer, so two
     * wrappers around one consumer compare equal.
     */
    class LiveDataObserverWrapper(@JvmField val consumer: ViewStateConsumer) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            consumer.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = consumer

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()
    }

    /**
     * Runs the deferred action once the panel reports it is hidden; equality and hash follow the
     * wrapped lambda.
     */
    class HideListenerWrapper(@JvmField val doAfterHide: () -> Unit) : BottomSlideView.HideListener,
        FunctionAdapter {
        override fun onHidden() {
            doAfterHide.invoke()
        }

        override fun getFunctionDelegate(): Function<*> = doAfterHide as Function<*>

        override fun equals(other: Any?): Boolean = other is BottomSlideView.HideListener && other is FunctionAdapter && functionDelegate == other.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()
    }

}
