/*
 * Shows a star rating prompt and, once the view model reports a result, swaps it for a message
 * with two action buttons. Listeners set in onViewCreated pass user input to the view model.
 * LiveData observed in onViewStateRestored drives the views back. Navigation events from the view
 * model go to the navigator. The screen name lives in the arguments bundle and is also handed to
 * the view model when set.
 */
package ru.ralnotra.android.feature.rate.shared

import android.os.Bundle
import android.view.View

import androidx.annotation.Keep
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment

import com.apegroup.mcdonaldsrussia.R

import java.util.Date

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.ResourceString

import unnamed.FeatureRateFragmentBinding

@Keep
class RateFragment : Fragment(R.layout.feature_rate_fragment) {

    private val navigator: RateNavigator by NavigatorInjector()
    private val viewModel: RateViewModel by ViewModelInjector()
    private val binding by viewBinding(FeatureRateFragmentBinding::bind)

    /**
     * The getter ignores the backing field and reads the arguments bundle, so reading it before
     * any arguments exist throws from requireArguments.
     */
    var screenName: String? = null
        get() = requireArguments().getString(KEY_SCREEN_NAME)
        set(value) {
            field = value
            // A bundle is created only when none exists, so arguments already passed in are kept.
            if (arguments == null) {
                arguments = Bundle()
            }
            requireArguments().putString(KEY_SCREEN_NAME, value)
            // A null value is written to the bundle but not forwarded, so the view model keeps its
            // previous screen name.
            value?.let {
                viewModel.screenName = it
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = requireNotNull(binding)
        binding.tvRatingAction.setOnClickListener {
            viewModel.onClickRate()
        }
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel.setRating(rating)
            }
        }
        binding.btnPositive.setOnClickListener {
            viewModel.onClickResultPositiveAction()
        }
        binding.btnNegative.setOnClickListener {
            viewModel.onClickResultNegativeAction()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = requireNotNull(binding)
        // Observers are bound to viewLifecycleOwner, so they stop with the view; the !! means any
        // null value emitted here throws.
        viewModel.rating.observe(viewLifecycleOwner) { rating ->
            binding.ratingBar.rating = rating!!.toFloat()
        }
        viewModel.ratingTitleRes.observe(viewLifecycleOwner) { messageRes ->
            binding.tvRatingTitle.setText(messageRes!!)
        }
        viewModel.btnPositiveResString.observe(viewLifecycleOwner) { positiveButtonText ->
            binding.btnPositive.text = positiveButtonText!!.resolve(resources)
        }
        viewModel.ratingActionEnabled.observe(viewLifecycleOwner) { isStarsSelected ->
            binding.tvRatingAction.isEnabled = isStarsSelected!!
        }
        // A null result shows the rating input and hides the message and buttons; a non-null
        // result does the reverse, and isInvisible keeps each hidden view's layout space.
        viewModel.ratingResult.observe(viewLifecycleOwner) { result ->
            with(binding) {
                tvRatingAction.isInvisible = result != null
                ratingBar.isInvisible = result != null

                tvRatingMessage.isInvisible = result == null
                btnNegative.isInvisible = result == null
                btnPositive.isInvisible = result == null

                result?.let {
                    tvRatingMessage.text = it.messageRes.resolve(resources)
                    btnNegative.setText(it.negativeActionRes)
                    btnPositive.text = it.positiveActionRes.resolve(resources)
                }
            }
        }

        viewModel.playStoreNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToPlayStore()
        })
        viewModel.feedbackNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToHelp()
        })
        viewModel.upNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goUp()
        })
    }

    companion object {
        private const val KEY_SCREEN_NAME = "screenName"
    }
}
