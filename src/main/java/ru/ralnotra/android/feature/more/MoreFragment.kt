/*
 * Builds the "More" screen: each row's click handler logs an analytics event through the view
 * model and then asks the navigator to open the matching destination. Several view-model flows are
 * collected only while the view is at least STARTED, and they update the name, the rows that
 * depend on authorization, the city, the loyalty block and the refresh spinner. The listeners and
 * the collectors all write to the one view binding, so they are set up only after
 * super.onViewCreated, when a view exists. The notification row is checked again on each resume
 * rather than observed.
 */
package ru.ralnotra.android.feature.more

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.feature.more.databinding.FeatureMoreFragmentBinding

internal class MoreFragment :
    MoreBuildTypeFragment(R.layout.feature_more_fragment) {

    private val viewModel: MoreViewModel by ViewModelInjector()
    private val navigator: MoreNavigator by NavigatorInjector()

    /**
     * Binds through requireView, so the binding can only be used while the fragment has a view;
     * requireView throws outside that window.
     */
    private val binding by fragmentViewBinding { FeatureMoreFragmentBinding.bind(it.requireView()) }

    /**
     * The view model itself serves as the screen model that the base class reads.
     */
    override val screenModel: ScreenModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(null)

        setListeners()
        setSubscribers()
    }

    override fun onResume() {
        super.onResume()
        // This is read as a plain property on every resume, so a change made on another screen
        // takes effect when the user comes back here.
        val areNotificationEnabled =
            viewModel.areNotificationsEnabled
        // The flag is passed to toGone for the push row, so the row's visibility follows whether
        // notifications are enabled.
        binding.clPush.toGone(areNotificationEnabled)
    }

    private fun setListeners() {
        binding.tvAuth.setSafeOnClickListener {
            viewModel.logEventClicked("auth_button")
            navigator.goToAuth()
        }

        binding.clCity.setSafeOnClickListener {
            viewModel.logEventClicked("city_button")
            navigator.goToCitySelect()
        }

        binding.clPush.setSafeOnClickListener {
            viewModel.logEventClicked("push_button")
            navigator.goToPushSettings()
        }

        binding.tvHelp.setSafeOnClickListener {
            viewModel.logEventClicked("help_button")
            // Help logs two separate events before it navigates.
            viewModel.logEventClicked("goto_feedback")
            navigator.goToHelp()
        }

        binding.tvSurvey.setSafeOnClickListener {
            viewModel.logEventClicked("survey_button")
            navigator.goToSurvey()
        }

        binding.tvAboutApp.setSafeOnClickListener {
            viewModel.logEventClicked("about_app_button")
            navigator.goToAboutApp()
        }

        binding.tvProfile.setSafeOnClickListener {
            viewModel.logEventClicked("profile_button")
            navigator.goToProfile()
        }

        binding.tvRate.setSafeOnClickListener {
            viewModel.logEventClicked("rate_us_button")
            navigator.goToRateApp()
        }

        binding.tvNotification.setSafeOnClickListener {
            viewModel.logEventClicked("notifications_button")
            navigator.goToNotifications()
        }

        binding.tvSubscriptionHistory.setSafeOnClickListener {
            viewModel.logEventClicked("subscription_history_button")
            navigator.goToSubscriptionsHistory()
        }

        // The loyalty view takes plain View.OnClickListener properties instead of
        // setSafeOnClickListener.
        binding.loyaltyView.onLoyaltyBlockClick = View.OnClickListener {
            viewModel.logEventClicked("loyalty_button")
            navigator.goToLoyaltyTransactions()
        }

        binding.loyaltyView.onLoyaltySpendClick = View.OnClickListener {
            viewModel.logEventClicked("loyalty_spend_button")
            navigator.goToLoyaltySpend()
        }

        with(binding.swipeRefreshLayout) {
            // The spinner colour comes from the theme's colorAccent attribute and is resolved
            // against this fragment's context.
            setColorSchemeColors(
                requireContext().fetchColorAttribute(
                    androidx.appcompat.R.attr.colorAccent
                )
            )
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off again only by the loading collector further down, once the
            // view model emits false.
            viewModel.onRefresh()
        }

        // Unlike most rows, this one and the referral row navigate without logging an event.
        binding.tvMonopolySettings.setSafeOnClickListener {
            navigator.goToMonopolySettings()
        }

        binding.tvOrdersHistory.setSafeOnClickListener {
            viewModel.logEventClicked("mop_orders_button")
            navigator.goToOrdersHistory()
        }
        binding.tvReferral.setSafeOnClickListener {
            navigator.goToReferral()
        }
    }

    private fun setSubscribers() {
        // Each flow gets its own coroutine because collect suspends until the flow ends.
        // repeatOnLifecycle cancels collection on stop and restarts it on start. Tying it to
        // viewLifecycleOwner keeps it from touching the binding after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.firstName.collect {
                    // A blank name, including an empty one, falls back to a string resource.
                    // Otherwise the name passes through correctName, so a 25-character name is
                    // shown as its first 20 characters.
                    binding.tvName.text = if (it.isBlank()) {
                        getString(R.string.feature_more_name_default)
                    } else {
                        correctName(it)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.authStatus.collect {
                    // Pull-to-refresh works only while authStatus is true.
                    binding.swipeRefreshLayout.isEnabled = it
                    binding.tvAuth.toGone(it)
                    binding.clProfile.toVisible(it)
                    binding.tvProfile.toVisible(it)
                    binding.tvOrdersHistory.toVisible(it)
                    // Subscription history stays hidden whatever the auth state is.
                    binding.tvSubscriptionHistory.toVisible(false)
                    // This reads the status that loyaltyView already holds, which the
                    // loyaltyStatus collector sets. Visibility is worked out again only when
                    // authStatus emits.
                    binding.loyaltyView.toVisible(it && binding.loyaltyView.loyaltyStatus is LoyaltyStatus.Available)
                    // The top divider is shown only while the user is not authorized.
                    binding.dividerTopViewMore.toVisible(!it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedCity.collect {
                    binding.tvCityName.text = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow is obtained by a function call, so a new one is requested on every
                // STARTED cycle.
                viewModel.isMonopolyActiveState().collect {
                    binding.tvMonopolySettings.toVisible(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loyaltyStatus.collect {
                    binding.loyaltyView.loyaltyStatus = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bonusExchangeAvailable.collect {
                    binding.loyaltyView.canSpendBonuses = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collect {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }

        // This is evaluated once per view creation and is not observed afterwards.
        binding.referralBlock.toVisible(viewModel.isReferralProgramActive())
    }

    // Shows at most the first 20 characters of the name
    private fun correctName(name: String): String =
        if (name.length > 20) name.substring(0..19) else name

}
