/*
 * Shows a list of daily action options and connects its view model's data streams to the list, the
 * confirm state, the error view, dialogs and navigation. The navigator and view model are looked
 * up on first use and cached in their injectors. onViewCreated builds the adapter and the loader
 * image. onViewStateRestored, which runs after it, subscribes every observer with
 * viewLifecycleOwner, so the subscriptions end when the view is destroyed. The text callbacks
 * either launch a confirm coroutine on the view model's scope or clear the selected option.
 */
package unnamed

import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionViewModel

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class BigfestDailyActionSelectionFragment :
    Fragment(R.layout.feature_bigfest_daily_action_selection),
    NavigationInterceptor,
    TextEventListener {

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DelegateAdapter<ListItem>
    val viewModelInjector = ViewModelInjector()
    val navigatorInjector = NavigatorInjector()

    /**
     * Returns the cached navigator if there is one. Otherwise it asks the parent fragment for a
     * NavigatorProvider, falls back to the activity, and caches the result. If no provider is
     * found or the result is not a BigfestNavigator, it reports and returns null.
     */
    fun getNavigator(): BigfestNavigator? {
        val injector = navigatorInjector
        var navigator: Any? = injector.navigator
        if (navigator == null) {
            var provider = parentFragment as? NavigatorProvider
            if (provider == null) {
                provider = activity as? NavigatorProvider
            }
            if (provider == null) {
                ProviderErrors.report(this, "Could not find NavigatorProvider for ")
                return null
            }
            navigator = provider.getNavigator(BigfestNavigator::class.java)
            // A null navigator passes this check, is stored, and comes back as null, so the next
            // call repeats the lookup.
            if (navigator !is BigfestNavigator && navigator != null) {
                ContractErrors.report("${navigator.javaClass.canonicalName} does not implement ${BigfestNavigator::class.java.canonicalName}")
                return null
            }
            injector.navigator = navigator
        }
        return navigator as BigfestNavigator?
    }

    /**
     * delegatedFrom is set to this fragment before the lookup, so the Fragment branch is the one
     * reached from here. ViewModelProvider keys by class on the owner's store, so repeated lookups
     * get the same instance.
     */
    fun getViewModel(): BigfestDailyActionSelectionViewModel? {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel: Any? = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            if (delegatedFrom is Fragment) {
                val provider = FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                // Lazy, so the factory is built only when ViewModelProvider actually has to create
                // the view model.
                val factory by lazy(ViewModelFactoryLoader(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory)
                    .get(BigfestDailyActionSelectionViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    LookupErrors.report("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    return null
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy(ApplicationViewModelFactoryLoader(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory)
                    .get(BigfestDailyActionSelectionViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        // Non-null cast: a null here after a successful lookup would throw.
        return viewModel as BigfestDailyActionSelectionViewModel
    }

    /**
     * Fixed answers: back is never intercepted and always allowed, loading is always reported, and
     * there is no toolbar.
     */
    override fun shouldHandleBack(): Boolean = false
    override fun isBackAllowed(): Boolean = true
    override fun onRetry() = Unit
    override fun onDismissed() = Unit

    override fun isLoading(): Boolean = true

    override fun hasToolbar(): Boolean = false
    override fun isEnabledFlag(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val glide = Glide.with(this)

        // Each BindingItemDelegate handles the list items its matcher accepts. DiffCallback lets
        // the adapter compute changes between submitted lists.
        adapter = DelegateAdapter(
            DiffCallback(),
            BindingItemDelegate(
                ErrorRecord(),
                ItemTypeFilter3(3),
                ContentFactory(),
                ViewFactory2.VIEW_GROUP_FACTORY
            ),
            BindingItemDelegate(
                ShowTextContextMenu(),
                ItemMatchFunction(3),
                MultiCaseFunction(glide, 0),
                ViewGroupMapper35
            ),
            BindingItemDelegate(
                BigfestItemBinder(),
                BigfestItemMatcher(3, 0),
                ReactiveCallback(glide, 0),
                BigfestItemMatch.DEFAULT
            ),
            BindingItemDelegate(
                AlfaBannerBindingFactory(),
                ListItemTypeMatcher2(3),
                ModelActionFunction(0),
                ItemFactory.DEFAULT
            ),
            BindingItemDelegate(
                BannerItemFactory(0),
                ItemTypeMatcher(3),
                BannerItemMatcher(),
                ViewGroupMapper5
            )
        )

        with(BigfestFragmentBinding.bind(view)) {
            recyclerView.adapter = adapter
            // With no item animator, changed items are redrawn in place without change animations.
            recyclerView.itemAnimator = null
            // Glide.with(this) ties the loader image request to the fragment's lifecycle.
            glide.asDrawable().load(R.drawable.feature_bigfest_loader).into(progress)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Binds again over the same view to reach the views that onViewCreated set up.
        val binding = BigfestFragmentBinding.bind(requireView())
        getViewModel()!!.optionItems.observe(viewLifecycleOwner, ObserverWrapper(MultiCaseFunction4(this, 1)))
        getViewModel()!!.canConfirm.observe(viewLifecycleOwner, ObserverWrapper(SwitchLambda3(binding, 2)))
        getViewModel()!!.isEnabledSource.observe(viewLifecycleOwner, ObserverWrapper(ViewStateCallback(binding, 1)))
        // A null error hides the error view with INVISIBLE, which keeps its layout space; a
        // non-null error shows it with the message.
        getViewModel()!!.refreshEventsSource.observe(viewLifecycleOwner, EventObserver(ErrorMessageObserver(binding)))

        // The current screen is popped first, then the screen for the message is opened on top of
        // what remains.
        getViewModel()!!.retryEventsSource.observe(viewLifecycleOwner, EventObserver(object : Function1<ErrorMessage?, Unit> {
            override fun invoke(it: ErrorMessage?) {
                getNavigator()!!.goBack()
                getNavigator()!!.openScreen(it)
            }
        }))

        // getNavigator() is evaluated once, here; the handler keeps that instance, so a null
        // navigator only fails later, when an action arrives.
        getViewModel()!!.throttledActionClicks.observe(viewLifecycleOwner, EventObserver(BigfestActionSelectedHandler(getNavigator())))
        binding.errorView.setOnRetryClickListener(RetryClickListener(this, 1))
        getViewModel()!!.linkEvents.observe(viewLifecycleOwner, EventObserver(object : Function1<Link, Unit> {
            override fun invoke(it: Link) {
                getNavigator()!!.openLink(it)
            }
        }))

        // Each submit event shows a confirm/cancel dialog in childFragmentManager with no tag, so
        // repeated events can stack dialogs.
        getViewModel()!!.throttledSubmitEvents.observe(viewLifecycleOwner, EventObserver(object : Function1<Unit, Unit> {
            override fun invoke(event: Unit) {
                NotificationDialogs.newInstance(
                    NotificationParam(
                        positiveButtonText = ResourceStringUtilsKt.stringResource(R.string.feature_bigfest_daily_options_confirm_btn),
                        negativeButtonText = ResourceStringUtilsKt.stringResource(R.string.feature_bigfest_daily_options_cancel_btn),
                        message = ResourceStringUtilsKt.stringResource(R.string.feature_bigfest_daily_options_footer)
                    )
                )
                    .show(this@BigfestDailyActionSelectionFragment.childFragmentManager, null)
            }
        }))
    }

    /**
     * Runs on viewModelScope, so the confirm work outlives the view and is cancelled only when the
     * view model is cleared.
     */
    override fun onTextCleared(text: String) {
        val viewModel = getViewModel()!!
        CoroutineUtils2.launchDefault(viewModel.viewModelScope, invocation = ConfirmActionCoroutine(viewModel, null))
    }

    /**
     * Posts null only when an option is set, which avoids a redundant emission. postValue applies
     * the change later on the main thread.
     */
    override fun onTextCommitted(text: String) {
        val selectedOption = getViewModel()!!.selectedOption
        if (selectedOption.value != null) {
            selectedOption.postValue(null)
        }
    }

    override fun onTextChanged2(text: String) = Unit

    class ErrorMessageObserver(val binding: BigfestFragmentBinding) : Function1<ErrorMessage?, Unit> {
        override fun invoke(it: ErrorMessage?) {
            binding.errorView.let { view ->
                view.visibility = if (it == null) View.INVISIBLE else View.VISIBLE
                view.setErrorMessage(it)
            }
        }
    }

    class BigfestActionSelectedHandler(val navigator: BigfestNavigator?) : Function1<BigfestAction.Defined, Unit> {
        override fun invoke(it: BigfestAction.Defined) {
            navigator!!.handleBigfestAction(it)
        }
    }

    /**
     * Same factory request as ApplicationViewModelFactoryLoader. This one serves the Fragment
     * branch, the other the activity's application.
     */
    class ViewModelFactoryLoader(val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = provider.getViewModelFactory(
            BigfestDailyActionSelectionViewModel::class.java
        )
    }

    class ApplicationViewModelFactoryLoader(val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = provider.getViewModelFactory(
            BigfestDailyActionSelectionViewModel::class.java
        )
    }

    /**
     * Adapts a Function1 to a LiveData Observer. equals and hashCode follow the wrapped callback,
     * so wrappers around equal callbacks count as the same observer.
     */
    class ObserverWrapper(val callback: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
        /**
         * The callback's result is discarded and Unit is returned.
         */
        override fun onChanged(arg: Any?) = callback.invoke(arg).let { }
        override fun getFunctionDelegate(): Function<*> = callback as Function<*>
        override fun hashCode()= functionDelegate.hashCode()

        override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }
}
