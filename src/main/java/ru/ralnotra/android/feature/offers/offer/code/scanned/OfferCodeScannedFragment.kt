/*
 * Shows the scanned-code result as an overlay. Tapping outside the content or on the close button
 * calls closeAlert. The other button calls closeAlertNow and then goToRootOffers. Once the view is
 * created it fades in through an alpha animation. hide fades it out and runs the supplied callback
 * when the animation ends. The view model and navigator come from injector delegates, and the
 * binding is built from the fragment's root view.
 */
package ru.ralnotra.android.feature.offers.offer.code.scanned

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View

import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferCodeScannedBinding

class OfferCodeScannedFragment: Fragment(R.layout.feature_offers_fragment_offer_code_scanned), OverlayFragment {

    private val viewModel: OfferCodeScannedViewModel by ViewModelInjector()

    private val navigator: OfferCodeScannedNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOffersFragmentOfferCodeScannedBinding.bind(fragment.requireView())
    }

    /**
     * The content container gets an empty click listener so that taps on it are consumed and never
     * reach the root view's close handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // overlay

        view.setOnClickListener { navigator.closeAlert() }

        // content
        binding.clContent.setOnClickListener { }

        // buttons

        binding.btClose.setOnClickListener { navigator.closeAlert() }

        binding.btOther.setOnClickListener {
            navigator.closeAlertNow()
            navigator.goToRootOffers()
        }

        // show

        show()
    }

    override fun show() {
        view?.let {
            ObjectAnimator
                .ofFloat(it, View.ALPHA, 0f, 1f)
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .start()
        }
    }

    override fun hide(onHide: (() -> Unit)?) {
        // If the view no longer exists, no animation runs and onHide is never invoked.
        view?.let {
            ObjectAnimator
                .ofFloat(it, View.ALPHA, 1f, 0f)
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .apply { doOnEnd { onHide?.invoke() } }
                .start()
        }
    }

}
