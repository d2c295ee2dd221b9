/*
 * First rate screen. It fills the shared layout with its own image and texts. It turns the view
 * model's two navigation events into calls on StartRateNavigator: the top button leads to the
 * positive screen and the bottom button to the negative one.
 */
package ru.ralnotra.android.feature.more.rate

import android.os.Bundle
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.more.R
import ru.ralnotra.android.feature.more.databinding.FeatureMoreRateBinding

class StartRateFragment : RateFragment() {

    private val viewModel: StartRateViewModel by ViewModelInjector()
    private val navigator: StartRateNavigator by NavigatorInjector()

    override val rateViewModel: RateViewModel
        get() = viewModel

    /**
     * Sets only static resources and does not use savedInstanceState.
     */
    override fun setupRateView(binding: FeatureMoreRateBinding, savedInstanceState: Bundle?) {
        binding.ivImage.setImageResource(R.drawable.feature_more_rate_start)
        binding.tvTitle.setText(R.string.feature_more_rate_start_title)
        binding.tvMessage.setText(R.string.feature_more_rate_start_message)
        binding.btTop.setText(R.string.feature_more_rate_start_button_top)
        binding.btBottom.setText(R.string.feature_more_rate_start_button_bottom)
    }

    /**
     * Observers are tied to viewLifecycleOwner. They stop when the view is destroyed and are added
     * again each time the view is recreated. Each navigator call is wrapped in an EventObserver.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.positiveRateNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToPositiveRate()
        })
        viewModel.negativeRateNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToNegativeRate()
        })
    }
}
