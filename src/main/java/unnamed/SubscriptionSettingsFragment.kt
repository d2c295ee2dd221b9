/*
 * Fragment for subscription settings that binds its layout, lazily obtains its view model and
 * navigator, and routes view model events to the views and navigator. onViewCreated wires click
 * listeners and observers first, then hands the subscription read from the arguments bundle to the
 * view model. Cancellation settings, settings state and navigation arrive as one-shot events,
 * while loading state goes through an adapter to a binding update function. The help link span
 * reads the latest cancellation settings without consuming them and sends a change-settings action
 * back.
 */
package unnamed

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.apegroup.mcdonaldsrussia.R
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort

class SubscriptionSettingsFragment : MvvmFragment(R.layout.feature_subscription_fragment_settings) {
    /**
     * Kept in the fragment's arguments bundle as a Serializable, so it outlives recreation; reads
     * null when nothing was stored.
     */
    private var subscriptionShort by bundleProperty<SubscriptionShort?>(
        default = null,
        extractor = SerializableExtractor(),
        fill = BundlePutSerializable
    )

    /**
     * Caches the navigator resolved by the navigator getter.
     */
    private val navigatorInjector = NavigatorInjector()
    private val viewModelInjector = ViewModelInjector()
    private val binding by viewBinding(SubscriptionSettingsBindingFunction)
    /**
     * Formats with a 24-hour hour:minute then day.month.year pattern under a fixed Russian locale.
     */
    private val dateFormat = SimpleDateFormat("HH:mm dd.MM.yyyy", Locale.forLanguageTag("ru-RU"))
    private val helpLinkSpan = object : ClickableSpan() {
        // Uses peek so the pending cancellation event stays available to its observer, and posts
        // ChangeExtensionSettings only when settings are present.
        override fun onClick(widget: View) {
            settingsViewModel().run {
                (cancellationState.value as Event<*>?)?.let { event ->
                    (event.peek() as ExtensionSettings?)?.let {
                        eventSource.value = Event(SubscriptionSettingsViewModel.SettingsAction.ChangeExtensionSettings(it))
                    }
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only turns on underline; the base ClickableSpan drawing is not called here.
            ds.isUnderlineText = true
        }
    }

    /**
     * The view model doubles as the analytics screen, and calling this creates it if it does not
     * exist yet.
     */
    override fun analyticsScreen(): Screen = settingsViewModel()

    val navigator: SubscriptionSettingsActions?
        get() {
            // Resolved on first use, asking the parent fragment first and then the activity; if
            // neither is a NavigatorProvider, it throws. A non-null result of another type also
            // throws, and a null result is cached as null, so the lookup repeats on the next
            // access.
            var navigator = navigatorInjector.navigator
            if (navigator == null) {
                val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                    ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
                navigator = provider.getNavigator(SubscriptionSettingsActions::class.java)
                if (navigator !is SubscriptionSettingsActions && navigator != null) {
                    throw IllegalStateException(
                        navigator.javaClass.canonicalName + " does not implement " +
                            SubscriptionSettingsActions::class.java.canonicalName
                    )
                }
                navigatorInjector.navigator = navigator
            }
            return navigator as SubscriptionSettingsActions?
        }

    fun settingsViewModel(): SubscriptionSettingsViewModel {
        // delegatedFrom is set to this fragment on every call, so the factory comes from the
        // provider found for this fragment. The resolved view model is cached in the injector, and
        // ViewModelProvider scoped to this fragment's store returns the same instance while that
        // store lives.
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            val delegatedFrom = viewModelInjector.delegatedFrom
            viewModel = if (delegatedFrom is Fragment) {
                val provider = ViewModelFactoryProviders.find(delegatedFrom) as ViewModelFactoryProvider
                val factory = lazy(SettingsViewModelFactoryGetter(provider))
                ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory.value as ViewModelProvider.Factory)
                    .get(SubscriptionSettingsViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    throw IllegalStateException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory = lazy(SettingsViewModelFactoryGetterFromApp(provider))
                ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory.value as ViewModelProvider.Factory)
                    .get(SubscriptionSettingsViewModel::class.java)
            }
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as SubscriptionSettingsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkNotNull throws IllegalStateException if the binding could not be created.
        val b = checkNotNull(binding)
        val vm = settingsViewModel()

        b.srlProgress.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))

        b.btHelp.setOnClickListener {
            // Passes null as the id while no subscription has been set.
            val subscriptionId = vm.subscriptionLiveData.value?.id

            navigator?.openHelp(subscriptionId)
        }

        b.btCancel.setOnClickListener {
            vm.confirmCancellation()
        }

        // EventObserver hands each cancellation settings event to the navigator once.
        vm.cancellationState.observe(viewLifecycleOwner, EventObserver { settings: ExtensionSettings ->
            navigator?.openExtensionSettings(settings)
        })

        // Updates status text, icon and the visibility of both cancel controls, then clears any
        // shown error.
        vm.settingsState.observe(viewLifecycleOwner, EventObserver { settings: SubscriptionSettings ->
            b.apply {
                with(settings) {
                    tvCancellationStatus.text = statusTitle
                    tvCancellationDescription.text = statusDescription

                    ivCancellationStatus.setImageResource(statusIcon)

                    btCancel.isVisible = isCancellable
                    tvCancel.isVisible = isCancellable
                }

                errorView.setError(FrameworkError.NONE)
            }
        })

        // Disables the user's swipe gesture on the refresh layout.
        b.srlProgress.isEnabled = false

        // Dismiss pops the activity's back stack and does nothing when detached.
        // OpenCancellationSuccess builds a success payload from the event's card count and
        // extension date and passes it to the navigator.
        vm.navigationEvents.observe(viewLifecycleOwner, EventObserver { navigation: SubscriptionSettingsViewModel.Navigation ->
            when (navigation) {
                is SubscriptionSettingsViewModel.Navigation.Dismiss -> activity?.supportFragmentManager?.popBackStack()
                is SubscriptionSettingsViewModel.Navigation.OpenCancellationSuccess -> {
                    val success = SubscriptionCancellationSuccess.build {
                        cardsCount = navigation.cardsCount
                        extensionDate = navigation.extensionDate
                    }
                    navigator?.openCancellationSuccess(success)
                }
            }
        })

        vm.loadingState.observe(viewLifecycleOwner, ObserverAdapter(BindingUpdateFunction(b, 3)))

        // Assigned last, after every observer is attached, so the view model receives the
        // subscription from arguments only once the view is listening.
        vm.subscriptionLiveData.value = subscriptionShort
    }

    companion object
}
