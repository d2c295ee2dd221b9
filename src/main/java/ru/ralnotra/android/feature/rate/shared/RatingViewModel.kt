/*
 * Holds the state of a rating screen as LiveData: the chosen star count, an optional outcome and
 * three navigation sources. isStarsSelected and messageRes are derived by mapping ratingStars and
 * result, so writes to those two sources reach observers of the mapped values.
 */
package ru.ralnotra.android.feature.rate.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.apegroup.mcdonaldsrussia.R

import java.text.SimpleDateFormat
import java.util.Locale

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.ui.ResourceString

import unnamed.AnalyticsTracker
import unnamed.MessagingProvider

class RatingViewModel(
    val ratingRepository: AnalyticsTracker,
    val resourceProvider: MessagingProvider
) : ViewModel() {

    val ratingStars: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * False only for 0, the initial value; any other count maps to true.
     */
    val isStarsSelected: LiveData<Boolean> = ratingStars.map {
        if (it == 0) false else true
    }

    val result: MutableLiveData<RateResult?> = MutableLiveData(null)
    /**
     * Emits the current result's negativeActionRes, or null while result is null, as it is at
     * start.
     */
    val messageRes: LiveData<Int?> = result.map {
        it?.negativeActionRes
    }
    /**
     * The starting label pairs the positive button string resource with the text "Google Play".
     */
    val positiveButtonText: MutableLiveData<ResourceString> = MutableLiveData(ResourceString(
        R.string.feature_rate_positive_button_positive,
        "Google Play"
    ))

    /**
     * A navigation is requested by setting an Event on the source, while observers consume the
     * stream that throttleNavigationEvent builds on viewModelScope.
     */
    val storeNavigation = MutableLiveData<Event<Unit>>()
    val storeNavigationEvents = storeNavigation.throttleNavigationEvent(viewModelScope)

    val feedbackNavigation = MutableLiveData<Event<Unit>>()
    val feedbackNavigationEvents = feedbackNavigation.throttleNavigationEvent(viewModelScope)

    val closeNavigation = MutableLiveData<Event<Unit>>()
    val closeNavigationEvents = closeNavigation.throttleNavigationEvent(viewModelScope)

    /**
     * A count of 1 to 3 falls in lowRatingRange and 4 or 5 in highRatingRange, while 0 is in
     * neither.
     */
    val lowRatingRange = 1..3
    val highRatingRange = 4..5

    /**
     * A fixed US locale keeps the output independent of the device language.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    var screenName = "Rating"

    data class RateResult(
        val messageRes: ResourceString,
        val positiveActionRes: ResourceString,
        val negativeActionRes: Int
    )
}
