/*
 * Full-screen overlay shown after a loyalty code is scanned, which fades in when its view is
 * created. Taps on the background or on the close button ask the navigator to close the alert,
 * while taps on the content area are consumed so they do nothing. hide fades the view out and runs
 * its callback only once the fade ends, so a caller can remove the fragment after the animation.
 */
package ru.ralnotra.android.feature.loyalty.code.scanned

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.feature.loyalty.R
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentOfferCodeScannedBinding

class LoyaltyCodeScannedFragment : Fragment(R.layout.feature_loyalty_fragment_offer_code_scanned), OverlayFragment {

    private val viewModel: LoyaltyCodeScannedViewModel by ViewModelInjector()

    private val navigator: LoyaltyCodeScannedNavigator by NavigatorInjector()

    /**
     * Binds lazily against requireView, so it must only be read once the view exists.
     */
    private val binding by fragmentViewBinding { FeatureLoyaltyFragmentOfferCodeScannedBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener { navigator.closeAlert() }
        // Swallow clicks on the content so they don't close the overlay
        binding.clContent.setOnClickListener { }
        binding.btClose.setOnClickListener { navigator.closeAlert() }
        show()
    }

    override fun show() {
        view?.let {
            // Fades from transparent to opaque over the platform's medium animation time.
            ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f)
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .start()
        }
    }

    override fun hide(onHide: (() -> Unit)?) {
        // If the view is already gone, nothing animates and onHide is never called.
        view?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f)
                .apply {
                    duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // Android's Animator also calls onAnimationEnd after a cancel, so
                            // onHide runs in that case too.
                            onHide?.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {}

                    })
                }
                .start()
        }
    }

}
