/*
 * Shows the negative variant of the rate screen. It fills the shared rate layout with the negative
 * image and texts, and turns NegativeRateViewModel's navigation events into NegativeRateNavigator
 * calls: feedback leads to goToHelp and close leads to goUp. The view model reaches the
 * RateFragment base through rateViewModel. Observers are tied to viewLifecycleOwner, so they last
 * only as long as each view.
 */
package ru.ralnotra.android.feature.more.rate

import android.os.Bundle
import android.widget.ImageView
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.more.R
import ru.ralnotra.android.feature.more.databinding.FeatureMoreRateBinding

internal class NegativeRateFragment : RateFragment() {

    private val viewModelDelegate = ViewModelInjector()
    private val navigatorDelegate = NavigatorInjector()

    private val viewModel: NegativeRateViewModel by viewModelDelegate
    private val navigator: NegativeRateNavigator by navigatorDelegate

    /**
     * Returns the same instance as viewModel, handed to the base under the shared RateViewModel
     * type.
     */
    override val rateViewModel: RateViewModel get() = viewModel

    override fun setupRateView(
        binding: FeatureMoreRateBinding,
        savedInstanceState: Bundle?
    ) {
        binding.ivImage.setImageResource(R.drawable.feature_more_rate_negative)
        // Only this variant sets a scale type; the positive screen keeps whatever the layout gives
        // ivImage.
        binding.ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.tvTitle.setText(R.string.feature_more_rate_negative_title)
        binding.tvMessage.setText(R.string.feature_more_rate_negative_message)
        binding.btTop.setText(R.string.feature_more_rate_negative_button_top)
        binding.btBottom.setText(R.string.feature_more_rate_negative_button_bottom)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This is registered on every view restore with viewLifecycleOwner, so a recreated view
        // gets new observers and the old ones are removed when the previous view is destroyed.
        viewModel.feedbackNavigationEvent
            .observe(viewLifecycleOwner, EventObserver { navigator.goToHelp() })
        viewModel.closeNavigationEvent
            .observe(viewLifecycleOwner, EventObserver { navigator.goUp() })
    }

}
