/*
 * Shows a short "copied" alert with its message placed below the status bar, and closes it after
 * two seconds. The navigator used for closing is resolved on first use and then cached in the
 * NavigatorInjector. The root view is made non-clickable so the alert does not act on taps.
 */
package ru.ralnotra.android.feature.referral.copied

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.AlertFragment
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.common.ui.getStatusBarHeight
import ru.ralnotra.android.feature.referral.R
import ru.ralnotra.android.feature.referral.databinding.FeatureReferralPromocodeCopiedBinding

class CopiedAlertFragment : AlertFragment() {

    override var offsetInsets = false
    override var fadeBackground = false

    private val navigatorInjector = NavigatorInjector()
    private val binding by fragmentViewBinding {
        FeatureReferralPromocodeCopiedBinding.bind(requireNotNull(childView))
    }

    /**
     * Looks for a navigator in this order: the injector's cached one, the parent fragment, then
     * the activity. It throws if neither of the last two is a NavigatorProvider. The value found
     * is cached, so later calls skip the search unless that value was null.
     */
    private fun getNavigator(): AlertNavigator? {
        return navigatorInjector.navigator as AlertNavigator?
            ?: (parentFragment as? NavigatorProvider
            ?: (activity as? NavigatorProvider)
            ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
                ).getNavigator(AlertNavigator::class.java)
                .also {
                    // Throws if the provider returns an object that does not implement
                    // AlertNavigator; a null result is let through and cached.
                    if (it !is AlertNavigator && it != null) {
                        throw RuntimeException(
                            "${it.javaClass.canonicalName} does not implement " +
                                AlertNavigator::class.java.canonicalName
                        )
                    }
                    navigatorInjector.navigator = it
                }
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.feature_referral_promocode_copied, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing the listener and clickability keeps the alert's root from handling clicks
        // itself.
        view.setOnClickListener(null)
        view.isClickable = false

        // Adds the status bar height to the root's own top padding, so the message sits below the
        // status bar.
        binding.tvMessage.updatePadding(top = view.paddingTop + requireActivity().getStatusBarHeight())

        // Runs in the fragment's lifecycleScope, so the close is cancelled if the fragment is
        // destroyed within the two seconds.
        lifecycleScope.launch {
            delay(2_000)
            // If no navigator is found, the alert stays open.
            getNavigator()?.closeAlert()
        }
    }
}
