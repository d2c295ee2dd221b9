/*
 * Shows the SMS notifications screen. It sets up the toolbar and click handlers once the view
 * exists, then feeds the view model's state into the binding after view state is restored. The
 * view model is looked up lazily through an injector, with its factory taken from a fragment-level
 * provider when the owner is a fragment, or from the application's provider otherwise. A small
 * observer adapter routes each state change into a handler bound to the binding.
 */
package unnamed
import ru.ralnotra.android.feature.notifications.databinding.FragmentSmsNotificationsBinding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.apegroup.mcdonaldsrussia.R
import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class SmsNotificationsFragment : Fragment(R.layout.fragment_sms_notifications) {

    private val viewModelInjector = ViewModelInjector()

    private val binding by viewBinding(FragmentSmsNotificationsBinding::bind)

    // Resolves the view model once and caches it in the injector.
    val viewModel: StatusLiveDataHolder
        get() {
            val injector = viewModelInjector
            // The owner is set again on every access, before the cache check.
            injector.delegatedFrom = this
            var model = injector.viewModel
            if (model == null) {
                val delegatedFrom = injector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    // The provider is looked up for this fragment and must be a
                    // ViewModelFactoryProvider, or the cast throws.
                    val provider = FactoryProviderLookup.fromFragment(delegatedFrom) as ViewModelFactoryProvider
                    val factory = LazyValue(SmsViewModelFactoryProvider(provider))
                    model = ViewModelProvider(
                        delegatedFrom as ViewModelStoreOwner,
                        ViewModelInjector.`_access$getValue$lambda_0`(factory)
                    ).get(StatusLiveDataHolder::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        // error() throws IllegalStateException for any owner of another type.
                        error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = LazyValue(SmsViewModelApplicationFactory(provider))
                    model = ViewModelProvider(
                        delegatedFrom as ViewModelStoreOwner,
                        ViewModelInjector.`_access$getValue$lambda_1`(factory)
                    ).get(StatusLiveDataHolder::class.java)
                }
                // Once cached here, later accesses skip ViewModelProvider entirely.
                injector.viewModel = model
            }
            return model as StatusLiveDataHolder
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).apply {
            // activity!! throws if the fragment is detached, and the host activity must implement
            // ActivityToolbarHost.
            val host = activity!! as ActivityToolbarHost
            host.setSupportActionBar(toolbar)
            host.supportActionBar?.m(true)
            host.supportActionBar?.n()
            tvDisable.setOnClickListener(FragmentClickHandler(this@SmsNotificationsFragment, 1))
            btEnable.setOnClickListener(SmsEnableClickListener(this@SmsNotificationsFragment))
            toolbar.navigationIcon?.setTint(
                ContextCompat.getColor(requireContext(), R.color.text_primary)
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).apply {
            // Observing with viewLifecycleOwner ties the subscription to the view's lifecycle; the
            // handler gets the binding and kind 7.
            viewModel.state.observe(viewLifecycleOwner, SmsNotificationsObserver(ActionHandler3(this, 7)))
        }
    }

    /**
     * When invoked, returns the StatusLiveDataHolder factory from a fragment-level provider.
     */
    class SmsViewModelFactoryProvider(
        private val provider: ViewModelFactoryProvider
    ) : Function0<Any?> {

        override fun invoke(): Any? {
            return provider.getViewModelFactory(StatusLiveDataHolder::class.java)
        }
    }

    /**
     * Makes the same request as the fragment version, but uses the application's provider.
     */
    class SmsViewModelApplicationFactory(
        private val provider: ViewModelFactoryProvider
    ) : Function0<Any?> {

        override fun invoke(): Any? {
            return provider.getViewModelFactory(StatusLiveDataHolder::class.java)
        }
    }

    /**
     * Forwards each LiveData change to its handler, and compares and hashes by that handler, so
     * observers that wrap equal handlers count as the same observer.
     */
    class SmsNotificationsObserver(
        private val handler: ActionHandler3
    ) : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = handler

        override fun onChanged(status: Any?) {
            handler.invoke(status)
        }

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()
    }
}
