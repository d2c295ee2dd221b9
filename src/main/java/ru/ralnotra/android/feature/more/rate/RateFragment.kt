/*
 * Shared base for the rate overlays. It inflates one common layout and binds it in onViewCreated.
 * Each subclass fills in the images and texts through setupRateView. The two buttons are routed to
 * the RateViewModel that the subclass supplies. That same view model also serves as the analytics
 * screen model and is notified on each resume.
 */
package ru.ralnotra.android.feature.more.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.feature.more.R
import ru.ralnotra.android.feature.more.databinding.FeatureMoreRateBinding

abstract class RateFragment : FixedHeightOverlayFragment(), Screen {

    final override val screenModel: ScreenModel
        get() = rateViewModel

    abstract val rateViewModel: RateViewModel

    /**
     * This is non-null only between onViewCreated and onDestroyView. It is cleared there so the
     * fragment keeps no views after they are destroyed.
     */
    protected var binding: FeatureMoreRateBinding? = null
        private set

    final override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.feature_more_rate, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This binds childView rather than the view argument, and requireNotNull throws if
        // childView is null.
        val binding = FeatureMoreRateBinding.bind(requireNotNull(childView))
        this.binding = binding
        // Subclass texts and images are applied before the click listeners are attached.
        setupRateView(binding, savedInstanceState)
        binding.btTop.setOnClickListener { rateViewModel.onTopButtonClick() }
        binding.btBottom.setOnClickListener { rateViewModel.onBottomButtonClick() }
    }

    final override fun onResume() {
        super.onResume()
        // This runs after super.onResume, so the analytics resume is reported for every resume,
        // including a return from another screen.
        screenModel.onScreenResumed()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    abstract fun setupRateView(
        binding: FeatureMoreRateBinding,
        savedInstanceState: Bundle?
    )
}
