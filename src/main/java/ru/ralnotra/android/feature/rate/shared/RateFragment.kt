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
import unnamed.NavigationCallbacks

@Keep
class RateFragment : Fragment(R.layout.feature_rate_fragment) {

    private val navigator: NavigationCallbacks by NavigatorInjector()
    private val viewModel: RateViewModel by ViewModelInjector()
    private val binding by viewBinding(FeatureRateFragmentBinding::bind)

    /**
     * The getter always reads the arguments bundle and ignores the backing field, so the value
     * survives fragment recreation. Reading it before any arguments are set throws.
     */
    var screenName: String? = null
        get() = requireArguments().getString(KEY_SCREEN_NAME)
        set(value) {
            field = value
            if (arguments == null) {
                arguments = Bundle()
            }
            // The bundle is created on first set so that requireArguments() cannot fail here; a
            // null value still gets written to it.
            requireArguments().putString(KEY_SCREEN_NAME, value)
            // Only a non-null name reaches the view model, so setting null leaves its previous
            // name in place.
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
            // A missing rating counts as 0. A rating in neither range gives a null result, which
            // keeps the star view shown.
            val rating = viewModel.ratingStars.value ?: 0
            viewModel.result.value = when (rating) {
                in viewModel.negativeRange -> RateViewModel.RateResult(
                    ResourceString(R.string.feature_rate_negative_message, null),
                    ResourceString(R.string.feature_rate_negative_button_positive, null),
                    R.string.feature_rate_negative_button_negative
                )
                in viewModel.positiveRange -> RateViewModel.RateResult(
                    ResourceString(R.string.feature_rate_positive_message, arrayOf<Any>("Google Play")),
                    ResourceString(R.string.feature_rate_positive_button_positive, arrayOf<Any>("Google Play")),
                    R.string.feature_rate_positive_button_negative
                )
                else -> null
            }
            // Tracking happens only once at least one star is chosen.
            if (rating > 0) {
                viewModel.analytics.trackEvent(
                    "app_rate",
                    mapOf(
                        "screen_name" to viewModel.screenName,
                        "date" to viewModel.dateFormat.format(Date(System.currentTimeMillis())),
                        "rating" to rating,
                        "view_clicked" to true
                    )
                )
            }
        }
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                val stars = rating.toInt()
                val ratingStars = viewModel.ratingStars
                // Writing only on change avoids re-emitting the same value to observers.
                if (ratingStars.value != stars) {
                    ratingStars.value = stars
                }
            }
        }
        binding.btnPositive.setOnClickListener {
            val analytics = viewModel.analytics
            // The branch is picked by the positive button's string id, which tells which result is
            // on screen.
            when (viewModel.result.value?.positiveActionRes?.resId) {
                R.string.feature_rate_negative_button_positive -> {
                    analytics.trackEvent(
                        "goto_feedback",
                        mapOf(
                            "screen_name" to viewModel.screenName,
                            "view_clicked" to true
                        )
                    )
                    viewModel.mutableFeedbackNavigationEvents.value = Event(Unit)
                }
                R.string.feature_rate_positive_button_positive -> {
                    // Store type ordinal: 0 is Google Play, 1 is AppGallery
                    val storeName = when (viewModel.appStoreProvider.currentStore().ordinal) {
                        0 -> "GooglePlay"
                        1 -> "AppGallery"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    analytics.trackEvent(
                        "goto_store",
                        mapOf(
                            "screen_name" to viewModel.screenName,
                            "store_name" to storeName,
                            "view_clicked" to true
                        )
                    )
                    viewModel.mutableStoreNavigationEvents.value = Event(Unit)
                }
            }
        }
        binding.btnNegative.setOnClickListener {
            // Tracking needs a rating; anything outside positiveRange, including 0, is reported as
            // "negative". Closing happens either way.
            viewModel.ratingStars.value?.let { rating ->
                val rateResult = if (rating in viewModel.positiveRange) "positive" else "negative"
                viewModel.analytics.trackEvent(
                    "rating_notnow_button",
                    mapOf(
                        "screen_name" to viewModel.screenName,
                        "rate_result" to rateResult,
                        "view_clicked" to true
                    )
                )
            }
            viewModel.mutableCloseNavigationEvents.value = Event(Unit)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = requireNotNull(binding)
        // These observers assume each value is non-null; a null emission throws on the !!.
        viewModel.ratingStars.observe(viewLifecycleOwner) { rating ->
            binding.ratingBar.rating = rating!!.toFloat()
        }
        viewModel.messageRes.observe(viewLifecycleOwner) { messageRes ->
            binding.tvRatingTitle.setText(messageRes!!)
        }
        viewModel.positiveButtonText.observe(viewLifecycleOwner) { positiveButtonText ->
            binding.btnPositive.text = positiveButtonText!!.resolve(resources)
        }
        viewModel.isStarsSelected.observe(viewLifecycleOwner) { isStarsSelected ->
            binding.tvRatingAction.isEnabled = isStarsSelected!!
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            with(binding) {
                // Exactly one set of views is visible: the stars before a result, the message and
                // buttons after. isInvisible keeps their layout space.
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

        viewModel.storeNavigationEvents.observe(viewLifecycleOwner, EventObserver {
            navigator.openStore()
        })
        viewModel.feedbackNavigationEvents.observe(viewLifecycleOwner, EventObserver {
            navigator.openFeedback()
        })
        viewModel.closeNavigationEvents.observe(viewLifecycleOwner, EventObserver {
            navigator.goUp()
        })
    }

    companion object {
        private const val KEY_SCREEN_NAME = "screenName"
    }
}
