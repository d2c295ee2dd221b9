/*
 * Holds the state of a star-rating screen: the picked rating, whether rating may be submitted, and
 * the result shown after submitting. setRating stores the star value, and onClickRate turns it
 * into a RateResult (or null) and logs it. The two result-action handlers then log analytics and
 * emit one-shot navigation events that consumers observe through throttled streams. The title, the
 * labels and the branch taken are all chosen by comparing string resource ids, so the resources
 * inside RateResult act as the screen's state.
 */
package ru.ralnotra.android.feature.rate.shared

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.ui.ResourceString
import com.apegroup.mcdonaldsrussia.R

class RateViewModel @Inject constructor(
    internal val analytics: Analytics,
    private val platform: Platform
) : ViewModel() {

    /**
     * Starts at 0, which lies in neither range, so the rate action stays disabled until a star is
     * picked.
     */
    private val _rating: MutableLiveData<Int> = MutableLiveData(0)
    internal val rating: LiveData<Int> get() = _rating

    /**
     * Ratings of 1 to 3 lead to the feedback branch, and ratings of 4 or 5 lead to the store
     * branch.
     */
    internal val negativeRange = 1..3
    internal val positiveRange = 4..5

    internal val ratingActionEnabled: LiveData<Boolean> = rating.map {
        it in negativeRange || it in positiveRange
    }

    private val _ratingResult = MutableLiveData<RateResult?>(null)
    internal val ratingResult: LiveData<RateResult?> get() = _ratingResult

    /**
     * The title follows the result's message resource, and a null result or any other message
     * gives the default title.
     */
    internal val ratingTitleRes: LiveData<Int> = ratingResult.map {
        when (it?.messageRes?.resId) {
            R.string.feature_rate_negative_message -> R.string.feature_rate_negative_title
            R.string.feature_rate_positive_message -> R.string.feature_rate_positive_title
            else -> R.string.feature_rate_title
        }
    }

    /**
     * Built once with the market name as its format argument and never updated afterwards.
     */
    internal val btnPositiveResString: LiveData<ResourceString> =
        MutableLiveData(ResourceString(R.string.feature_rate_positive_button_positive, arrayOf<Any?>(platform.getMarketName())))

    private val _playStoreNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Consumers observe the throttled stream, while the handlers below write to the private
     * source.
     */
    internal val playStoreNavigationEvent: LiveData<Event<Unit>> =
        _playStoreNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _feedbackNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val feedbackNavigationEvent: LiveData<Event<Unit>> =
        _feedbackNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _upNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val upNavigationEvent: LiveData<Event<Unit>> =
        _upNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Locale.US keeps the formatted date in the same digits whatever the device locale is.
     */
    internal val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    internal var screenName: String = "Rating"

    /**
     * Truncates the value, so 3.5 becomes 3, and setting the same value again does not notify
     * observers.
     */
    internal fun setRating(value: Float) {
        val intValue = value.toInt()
        if (_rating.value != intValue) {
            _rating.value = intValue
        }
    }

    internal fun onClickRate() {
        // A missing value counts as 0, which falls through to a null result and clears any earlier
        // result.
        val rating = _rating.value ?: 0
        _ratingResult.value = when (rating) {
            in negativeRange -> RateResult(
                messageRes = ResourceString(R.string.feature_rate_negative_message),
                positiveActionRes = ResourceString(R.string.feature_rate_negative_button_positive),
                negativeActionRes = R.string.feature_rate_negative_button_negative
            )
            in positiveRange -> RateResult(
                messageRes = ResourceString(
                    R.string.feature_rate_positive_message,
                    arrayOf<Any?>(platform.getMarketName())
                ),
                positiveActionRes = ResourceString(
                    R.string.feature_rate_positive_button_positive,
                    arrayOf<Any?>(platform.getMarketName())
                ),
                negativeActionRes = R.string.feature_rate_positive_button_negative
            )
            else -> null
        }

        // Logging is skipped only for 0, while a rating of 4 both builds the store result and logs
        // rating 4.
        if (rating > 0) {
            logRateApp(rating)
        }
    }

    internal fun onClickResultPositiveAction() {
        // The branch is chosen by the positive action's resource id: feedback for a negative
        // result and the store for a positive one. A null result does nothing.
        when (_ratingResult.value?.positiveActionRes?.resId) {
            R.string.feature_rate_negative_button_positive -> {
                logNavigateToFeedback()
                _feedbackNavigationEvent.value = Event(Unit)
            }
            R.string.feature_rate_positive_button_positive -> {
                logStore()
                _playStoreNavigationEvent.value = Event(Unit)
            }
        }
    }

    internal fun onClickResultNegativeAction() {
        // Logs whether the current rating was positive, and up navigation is emitted even when
        // there is no rating.
        rating.value?.let {
            logNotNow(it in positiveRange)
        }
        _upNavigationEvent.value = Event(Unit)
    }

    private fun logNavigateToFeedback() {
        analytics.logEvent(
            "goto_feedback", mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    private fun logRateApp(rating: Int) {
        analytics.logEvent(
            "app_rate", mutableMapOf(
                "screen_name" to screenName,
                "date" to dateFormat.format(Date(System.currentTimeMillis())),
                "rating" to rating,
                "view_clicked" to true
            )
        )
    }

    private fun logStore() {
        // This when is an exhaustive expression over PlatformName, so any new platform value must
        // be mapped here before the code compiles.
        val store = when (platform.getPlatformName()) {
            Platform.PlatformName.GOOGLE -> "GooglePlay"
            Platform.PlatformName.HUAWEI -> "AppGallery"
        }

        analytics.logEvent(
            "goto_store", mutableMapOf(
                "screen_name" to screenName,
                "store_name" to store,
                "view_clicked" to true
            )
        )
    }

    private fun logNotNow(positive: Boolean) {
        val result = if (positive) "positive" else "negative"
        analytics.logEvent(
            "rating_notnow_button", mutableMapOf(
                "screen_name" to screenName,
                "rate_result" to result,
                "view_clicked" to true
            )
        )
    }

    /**
     * The message and positive label may carry format arguments, such as the market name, while
     * the negative label is a plain resource id.
     */
    data class RateResult(
        val messageRes: ResourceString,
        val positiveActionRes: ResourceString,
        @StringRes val negativeActionRes: Int
    )
}
