/*
 * Shows the positive variant of the rate screen. The image, title and bottom button text are
 * fixed, while the message and top button text follow LiveData from PositiveRateViewModel and are
 * resolved against the fragment's resources. Store and close events become goToPlayStore and goUp
 * calls on PositiveRateNavigator. Every observer uses viewLifecycleOwner, so it is registered
 * again on each restored view and removed when that view is destroyed.
 */
package ru.ralnotra.android.feature.more.rate

import android.os.Bundle
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.more.R
import ru.ralnotra.android.feature.more.databinding.FeatureMoreRateBinding

internal class PositiveRateFragment : RateFragment() {

    private val viewModelDelegate = ViewModelInjector()
    private val navigatorDelegate = NavigatorInjector()

    private val viewModel: PositiveRateViewModel by viewModelDelegate
    private val navigator: PositiveRateNavigator by navigatorDelegate

    /**
     * Hands the same view model to the base under its shared RateViewModel type.
     */
    override val rateViewModel: RateViewModel get() = viewModel

    override fun setupRateView(
        binding: FeatureMoreRateBinding,
        savedInstanceState: Bundle?
    ) {
        binding.ivImage.setImageResource(R.drawable.feature_more_rate_positive)
        binding.tvTitle.setText(R.string.feature_more_rate_positive_title)
        // tvMessage and btTop are not set here; their text arrives through the observers in
        // onViewStateRestored.
        binding.btBottom.setText(R.string.feature_more_rate_positive_button_bottom)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The binding may already be gone when a value arrives, so updates are skipped then
        viewModel.msgResString.observe(viewLifecycleOwner) { string ->
            binding?.tvMessage?.text = string.getString(resources)
        }
        // Each new value replaces the top button text, so the button shows the latest resolved
        // string.
        viewModel.btnTopResString.observe(viewLifecycleOwner) { string ->
            binding?.btTop?.text = string.getString(resources)
        }
        viewModel.storeNavigationEvent
            .observe(viewLifecycleOwner, EventObserver { navigator.goToPlayStore() })
        viewModel.closeNavigationEvent
            .observe(viewLifecycleOwner, EventObserver { navigator.goUp() })
    }

}
