/*
 * Runs a profile "more" screen in which each click or text callback is forwarded to a
 * MoreViewModel and each navigation goes through a MoreNavigator. Both objects are resolved on
 * first use through injector fields and reused after that. onViewCreated attaches the click
 * handlers and a fragment-result listener, and it sets the referral banner and version text.
 * onViewStateRestored then subscribes to the view model's LiveData and flows for the lifetime of
 * the view. Alert results come back through the text-event callbacks, keyed by ids such as
 * "clear_cart".
 */
package unnamed
import ru.ralnotra.android.feature.more.MoreViewModel
import ru.ralnotra.android.feature.more.MoreNavigator

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.ProgressButton

class ProfileMoreFragment : BaseTmfHolder(R.layout.feature_profile_more_fragment), TextEventListener {

    /**
     * Holds the cached view model and the fragment it is obtained for, so that later calls to
     * getMoreViewModel skip the provider lookup.
     */
    private val viewModelInjector = ViewModelInjector()
    /**
     * Holds the cached navigator once getNavigator has found it.
     */
    private val navigatorInjector = NavigatorInjector()
    private val binding by viewBinding(FeatureProfileMoreFragmentBinding::bind)

    override fun getViewModel(): BaseViewModel {
        return getMoreViewModel()
    }

    // Resolves the navigator once from the parent fragment or the activity and caches it
    fun getNavigator(): MoreNavigator {
        val injector = navigatorInjector
        var navigator = injector.navigator
        if (navigator == null) {
            // The parent fragment is checked before the activity, so a nested fragment uses its
            // parent's navigator even when the activity is also a NavigatorProvider.
            var provider = parentFragment as? NavigatorProvider
            if (provider == null) {
                provider = activity as? NavigatorProvider
            }
            if (provider == null) {
                throw IllegalStateException("Could not find NavigatorProvider for $this")
            }
            navigator = provider.getNavigator(MoreNavigator::class.java)
            // A non-null result of the wrong type fails here with a readable message. A null
            // result passes this check and is stored, so the cache stays empty and the cast on
            // return fails.
            if (navigator !is MoreNavigator && navigator != null) {
                throw ClassCastException(
                    navigator.javaClass.canonicalName + " does not implement " + MoreNavigator::class.java.canonicalName
                )
            }
            injector.navigator = navigator
        }
        return navigator as MoreNavigator
    }

    // Creates the view model through the factory of the owning fragment or activity and caches it
    fun getMoreViewModel(): MoreViewModel {
        val injector = viewModelInjector
        // The owner is reset to this fragment on every call before the cache check, so the
        // Fragment branch scopes the view model to this fragment's ViewModelStore.
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val owner = injector.delegatedFrom
            viewModel = if (owner is Fragment) {
                val provider = ViewModelFactoryProviders.find(owner) as ViewModelFactoryProvider
                // The lazy delegate calls the factory provider only when ViewModelProvider first
                // reads the factory.
                val factory by lazy(FragmentViewModelFactory(provider))
                // ViewModelProvider returns the instance already stored for this owner and class,
                // so a recreated fragment with a fresh injector still gets the same view model
                // while the store lives.
                ViewModelProvider(owner, factory).get(MoreViewModel::class.java)
            } else if (owner is FragmentActivity) {
                val provider = owner.application as ViewModelFactoryProvider
                val factory by lazy(ActivityViewModelFactory(provider))
                ViewModelProvider(owner, factory).get(MoreViewModel::class.java)
            } else {
                error("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            injector.viewModel = viewModel
        }
        return viewModel as MoreViewModel
    }

    override fun onTextChanged2(textId: String) {
    }

    /**
     * "clear_cart" is the id given to the cart-reset alert in onViewStateRestored. The flag is set
     * before logout runs so that logout sees the confirmation, and other ids are ignored.
     */
    override fun onTextCommitted(textId: String) {
        val vm = getMoreViewModel()
        when (textId) {
            "clear_cart" -> {
                vm.cartClearConfirmed = true
                vm.logout()
            }
        }
    }

    /**
     * Only the "logout_click" id starts a logout. Every other id falls through with no effect.
     */
    override fun onTextCleared(textId: String) {
        val vm = getMoreViewModel()
        when (textId) {
            "logout_click" -> {
                vm.logout()
            }
        }

    }

    fun onHelpItemClick(item: HelpAction) {
        val vm = getMoreViewModel()
        // Only CALL is logged, and the log happens before navigation. CHAT opens the chat with a
        // null argument.
        when (item) {
            HelpAction.CALL -> vm.analytics.logEvent("help_call_click", null)
            else -> {}
        }
        when (item) {
            HelpAction.CALL -> {
                getNavigator().callPhone(getString(R.string.feature_help_phone_number))
            }
            HelpAction.CHAT -> {
                getNavigator().openChat(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener was registered on the activity's fragment manager under this key, so it is
        // cleared here along with the view.
        requireActivity().supportFragmentManager.clearFragmentResultListener("promo_code_generator_key")
    }

    override fun onResume() {
        super.onResume()
        checkNotNull(binding).run {
            val isPushEnabled = getMoreViewModel().isFeatureEnabled
            // Recomputed on every resume. The push row is hidden when isFeatureEnabled is true and
            // shown when it is false.
            clPush.visibility = if (isPushEnabled) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotNull(binding).run {
            // Registering on the activity's fragment manager lets results posted elsewhere in the
            // activity under "promo_code_generator_key" reach this screen while its view is alive.
            requireActivity().supportFragmentManager.setFragmentResultListener("promo_code_generator_key",
                    viewLifecycleOwner, ProfileResultListener(this@ProfileMoreFragment, this))
            (activity as AppCompatActivity).setSupportActionBar(null)
            btnCall.setOnClick { getMoreViewModel().toHelp() }
            clMonopoly.setOnClick { getMoreViewModel().toMonopoly() }
            btnVacancies.setOnClick { getMoreViewModel().toVacancies() }
            clPush.setOnClick { getMoreViewModel().toPushNotification() }
            loyaltyView.setOnLoyaltyBlockClick { view ->
                getMoreViewModel().toEnrollLoyalty()
            }
            btnSupport.setOnClick { getMoreViewModel().toHelp() }
            btnMyOrders.setOnClick { getMoreViewModel().toHistory() }
            btnEnterPromoCode.setOnClick { getMoreViewModel().toPromoCode() }
            legalInfoView.setOnClick { view -> getMoreViewModel().toAbout() }
            btnLogOut.setOnClick { getMoreViewModel().logout() }
            btnOnboarding.setOnClick { getMoreViewModel().toOnboarding() }
            btnMyProfile.setOnClick { getMoreViewModel().toProfile() }
            btnGeneratePromocode.setOnClick {
                // Clicks from views that are not a ProgressButton are ignored. While isProgress is
                // true, further clicks send no new generation request.
                if (it !is ProgressButton) return@setOnClick
                if (!it.isProgress) {
                    it.isProgress = true
                    getMoreViewModel().generatePromocode()
                }
            }
            btnFavouriteProduct.setOnClick { getMoreViewModel().toFavouriteProducts() }
            val vm = getMoreViewModel()
            // The banner is shown only when referrals are enabled in remote config and a token is
            // stored. For example, with referrals enabled but no token it stays hidden.
            referralBanner.setVisible(
                vm.remoteConfig.isReferralEnabled && vm.authRepository.tokenStore.getToken() != null,
            )
            appVersionView.text = getString(R.string.feature_about_app_version, getMoreViewModel().appVersion)

            swipeRefreshLayout.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
            swipeRefreshLayout.setOnRefreshListener {
                getMoreViewModel().refreshData()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws IllegalStateException if no binding is available, before any observer is
        // attached.
        val binding = checkNotNull(this.binding)
        val listeners = ProfileListeners(binding)
        val updateLoadingState: (Boolean) -> Unit = { isLoading ->
            binding.flProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // A loading value of true shows the full-screen progress overlay and false hides it.
        getMoreViewModel().loading.observe(viewLifecycleOwner, updateLoadingState)
        getMoreViewModel().notifications.observe(viewLifecycleOwner, EventObserver { message ->
            getNavigator().showMessage(message)
        })
        getMoreViewModel().failureEvents.observe(viewLifecycleOwner, EventObserver { error ->
            getNavigator().showError(error)
        })
        // A logout event from the view model opens the auth screen through the navigator.
        getMoreViewModel().logoutNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().openAuth()
        })
        // Each coroutine runs in the view's lifecycle scope and is cancelled with the view. The
        // context check skips emissions while the fragment is detached.
        viewLifecycleOwner.lifecycleScope.launch {
            getMoreViewModel().state.collect { state ->
                context?.let { safeContext ->
                    binding.updateState(safeContext, state)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getMoreViewModel().viewActions.collect { action ->
                context?.let { safeContext -> action(safeContext, binding) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getMoreViewModel().listenerEvents.collect { event ->
                binding.loyaltyView.updateViewWithLoyaltyEvents(event)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getMoreViewModel().events.collect { events ->
                context?.let { safeContext ->
                    listeners.updateLoyaltyListeners(events, safeContext)
                }
            }
        }
        // The alert's id "clear_cart" is what onTextCommitted matches, so confirming this dialog
        // leads to the confirmed logout.
        viewLifecycleOwner.lifecycleScope.launch {
            getMoreViewModel().showCartReset.collect { handler ->
                context?.let { safeContext ->
                    safeContext.showAlert(
                        title = safeContext.getString(R.string.cart_clear_alert),
                        message = handler,
                        id = "clear_cart",
                    )
                }
            }
        }
    }

    /**
     * Supplies the factory to the lazy delegate when the view model is owned by a fragment. It
     * asks the given provider for the factory registered for MoreViewModel.
     */
    class FragmentViewModelFactory(
        private val provider: ViewModelFactoryProvider,
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = provider.getViewModelFactory(MoreViewModel::class.java)
    }


    /**
     * Has the same body as the fragment variant. It is used when the owner is a FragmentActivity,
     * with the application acting as the provider.
     */
    class ActivityViewModelFactory(
        private val provider: ViewModelFactoryProvider,
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = provider.getViewModelFactory(MoreViewModel::class.java)
    }

    companion object

}
