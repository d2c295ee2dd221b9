/*
 * Shows a success screen inside a bottom slide container. It loads a fixed image, sends the action
 * button to the offers root, and routes both the close button and system back to goUp. It also
 * passes the view model's screen name to an embedded rating fragment. The view model and navigator
 * come from delegated injectors, so they are read only from onViewCreated onward.
 */
package ru.ralnotra.android.feature.offers.offer.success

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBindingFragment
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferSuccessBinding
import ru.ralnotra.android.feature.rate.shared.RateFragment

internal class OfferSuccessFragment : ScreenFragment(R.layout.feature_offers_fragment_offer_success),
    BottomSlideContent {

    override val screenModel: ScreenModel
        get() = viewModel

    override val canScroll: Boolean = false

    override val hasNavigationControls: Boolean
        get() = true

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val viewModel: OfferSuccessViewModel by viewModelInjector
    private val navigator: OfferSuccessNavigator by navigatorInjector

    private val binding by viewBindingFragment(FeatureOffersFragmentOfferSuccessBinding::bind)

    /**
     * Returning true marks the back press as handled, so system back does the same as the close
     * button.
     */
    private val backPressInterceptor = object : BackPressInterceptor() {
        override fun onBackPress(): Boolean {
            navigator.goUp()
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireNotNull(binding)) {
            // Registered with viewLifecycleOwner, so the interception is tied to the view's
            // lifecycle, not the fragment's.
            navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)

            Glide
                .with(requireContext())
                .load(R.drawable.feature_offers_qr_success)
                .skipMemoryCache(true)
                .into(ivImage)

            btnAction.setOnClickListener {
                navigator.goToRootOffers()
            }

            ivClose.setOnClickListener {
                navigator.goUp()
            }

            // as? gives null if the container holds no RateFragment, and then the screen name is
            // simply not set.
            val rateFragment = childFragmentManager.findFragmentById(rateView.id) as? RateFragment
            rateFragment?.screenName = viewModel.screenName
        }
    }
}
