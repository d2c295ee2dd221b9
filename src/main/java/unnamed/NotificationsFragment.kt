/*
 * Notifications screen. It binds the layout, installs the toolbar as the host activity's action
 * bar, and sends both the SMS and push rows to the navigator's openTemp. Once the view state is
 * restored it observes three view model streams. The navigator and the view model are looked up on
 * first access and kept in injector objects, so later reads reuse them. Each onResume copies the
 * screen name from preferences into the progress state. Observers are wrapped so that their
 * equality follows the wrapped function.
 */
package unnamed
import ru.ralnotra.android.feature.notifications.databinding.FragmentNotificationsBinding
import ru.ralnotra.android.feature.notifications.NotificationsNavigator
import ru.ralnotra.android.feature.notifications.NotificationsViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class NotificationsFragment : ScreenFragment(R.layout.fragment_notifications) {

    companion object

    /**
     * Keeps the view model once the viewModel getter has created it.
     */
    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * The binding is built from the root view by NotificationsBinder.
     */
    private val binding by viewBinding(NotificationsBinder)

    override val baseViewModel: ScreenModel
        get() = viewModel

    // Uses the cached navigator, otherwise asks the parent fragment or the activity for one.
    val navigator: NotificationsNavigator?
        get() {
            val injector = navigatorInjector
            val cached = injector.navigator
            if (cached != null) {
                return cached as NotificationsNavigator
            }
            // The parent fragment is tried before the activity. If neither is a NavigatorProvider,
            // an exception is thrown.
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
            val found = provider.getNavigator(NotificationsNavigator::class.java)
            // A navigator of the wrong type throws. Null passes and is returned, and because the
            // cache still holds null, the lookup runs again on the next access.
            if (found !is NotificationsNavigator && found != null) {
                throw IllegalStateException(
                    found.javaClass.canonicalName + " does not implement " + NotificationsNavigator::class.java.canonicalName
                )
            }
            injector.navigator = found
            return found as NotificationsNavigator?
        }

    // Creates the view model once, through the factory of the fragment or of the application.
    val viewModel: NotificationsViewModel
        get() {
            val injector = viewModelInjector
            // The fragment itself is set as the source before every read, so the Fragment branch
            // below is the one taken here.
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            if (viewModel == null) {
                val delegatedFrom = injector.delegatedFrom
                viewModel = if (delegatedFrom is Fragment) {
                    // The located object must be a ViewModelFactoryProvider; otherwise the cast
                    // throws.
                    val provider = ViewModelFactoryProviderLocator.find(delegatedFrom) as ViewModelFactoryProvider
                    val factory by lazy(ViewModelFactoryGetter(provider))
                    ViewModelProvider(delegatedFrom, factory).get(NotificationsViewModel::class.java)
                } else if (delegatedFrom is FragmentActivity) {
                    val application: Application = delegatedFrom.application
                    val provider = application as ViewModelFactoryProvider
                    val factory by lazy(ApplicationViewModelFactoryGetter(provider))
                    ViewModelProvider(delegatedFrom, factory).get(NotificationsViewModel::class.java)
                } else {
                    throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                injector.viewModel = viewModel
            }
            return viewModel as NotificationsViewModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException if the binding is null.
        with(requireNotNull(binding)) {
            val toolbar = this.toolbar
            // The host must be a non-null BaseActivity, or this line throws.
            with(activity!! as BaseActivity) {
                setSupportActionBar(toolbar)
                supportActionBar?.m(true)
                supportActionBar?.n()
            }
            clSms.setOnClickListener {
                navigator?.openTemp()
            }
            clPush.setOnClickListener {
                navigator?.openTemp()
            }
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.text_primary))
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs on every resume, so the progress state gets the screen name each time the
            // screen comes back.
            progressState.value = preferences.screenName
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(requireNotNull(binding)) {
            // Observers are tied to the view lifecycle, so they are removed when the view is
            // destroyed, and a restored view registers them again.
            viewModel.events.observe(viewLifecycleOwner, ObserverWrapper(EventsCallback()))
            viewModel.emailEnabled.observe(viewLifecycleOwner, ObserverWrapper(BindingCallback(this, 1)))
            viewModel.progress.observe(viewLifecycleOwner, ObserverWrapper(DispatchingCallback(this, 3)))
        }
    }

    /**
     * Function reference to FragmentNotificationsBinding.bind; invoking it binds the given root
     * view.
     */
    object NotificationsBinder : Function1<View, FragmentNotificationsBinding?>, FunctionReferenceImpl(1, FragmentNotificationsBinding::class.java, "bind", "bind(Landroid/view/View;)Lru/ralnotra/android/feature/notifications/databinding/FragmentNotificationsBinding;", 0) {

        override operator fun invoke(handler: View): FragmentNotificationsBinding? {
            return FragmentNotificationsBinding.bind(handler)
        }
    }

    /**
     * equals is true for any observer that is also a FunctionAdapter with an equal delegate, and
     * hashCode uses that same delegate, so two wrappers of one function count as the same
     * observer.
     */
    class ObserverWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate() = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate
            else false
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }

    /**
     * Used with the application as provider; both getters ask for the NotificationsViewModel
     * factory.
     */
    class ApplicationViewModelFactoryGetter(private val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
        override operator fun invoke() = provider.getViewModelFactory(NotificationsViewModel::class.java)
    }

    /**
     * Used with the provider found for the fragment.
     */
    class ViewModelFactoryGetter(private val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
        override operator fun invoke() = provider.getViewModelFactory(NotificationsViewModel::class.java)
    }
}
