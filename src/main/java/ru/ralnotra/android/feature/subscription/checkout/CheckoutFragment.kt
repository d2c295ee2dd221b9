/*
 * Hosts the checkout screen. It injects the view model and navigator, binds the layout through
 * view binding, and uses the view model as its analytics screen model. Instances come from create,
 * which packs the checkout parameters and optional subscription type into the fragment arguments.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.os.Bundle

import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentCheckoutBinding

class CheckoutFragment: ScreenFragment(R.layout.feature_subscription_fragment_checkout) {

    private val viewModel: CheckoutViewModel by ViewModelInjector()
    private val navigator: CheckoutNavigator by NavigatorInjector()
    private val binding by viewBinding(FeatureSubscriptionFragmentCheckoutBinding::bind)
    /**
     * The view model fulfils ScreenModel by delegating to an AnalyticsScreenModel named Payment.
     */
    override val screenModel: ScreenModel get() = viewModel

    companion object {
        fun create(checkoutParams: CheckoutParams, subscriptionType: String? = null): CheckoutFragment {
            return CheckoutFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("checkoutParams", checkoutParams)
                        // A null subscription type is still stored under its key.
                        putString("subscriptionType", subscriptionType)
                    }
                }
        }
    }


}
