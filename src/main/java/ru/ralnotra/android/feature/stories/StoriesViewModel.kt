/*
 * Turns a request to change the email into a navigation event and logs analytics for the stories
 * screen. If the user is already authorized, onGoToEmailChange emits the event at once. Otherwise
 * it sets a waiting flag and runs the caller's auth navigation, and the authorization observer
 * emits the event once the state turns true. That observer is attached in init and removed in
 * onCleared.
 */
package ru.ralnotra.android.feature.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.stories.shared.Story

internal class StoriesViewModel @Inject constructor(
    analytics: Analytics,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) : AnalyticsScreenViewModel(analytics, "stories") {

    /**
     * distinctUntilChanged stops repeated equal values, such as true followed by true, from
     * reaching the observer again.
     */
    private val isUserAuthorized = isUserAuthorizedUseCase().distinctUntilChanged()

    /**
     * Set only by onGoToEmailChange and cleared by the observer, so one login produces at most one
     * email-change navigation.
     */
    private var isWaitingAuthorizationForEmailChange = false

    private val authorizationObserver = Observer<Boolean> { isAuthorized ->
        if (isAuthorized && isWaitingAuthorizationForEmailChange) {
            // Cleared before emitting, so a later logout and login does not navigate again unless
            // the user asks again.
            isWaitingAuthorizationForEmailChange = false
            _emailChangeNavigationEvent.value = Event(Unit)
        }
    }

    private val _emailChangeNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Screens read this throttled stream, not the raw MutableLiveData.
     */
    val emailChangeNavigationEvent: LiveData<Event<Unit>> =
        _emailChangeNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Properties and init blocks run in declaration order, so this block comes after
     * _emailChangeNavigationEvent, which the observer writes to.
     */
    init {
        isUserAuthorized.observeForever(authorizationObserver)
    }

    private var lastDisplayedStory: Story? = null

    override fun onCleared() {
        isUserAuthorized.removeObserver(authorizationObserver)
        super.onCleared()
    }

    internal fun onGoToEmailChange(authNavCallback: () -> Unit) {
        // A null value, meaning not yet known, is handled the same as false.
        if (isUserAuthorized.value != true) {
            isWaitingAuthorizationForEmailChange = true
            authNavCallback()
        } else {
            _emailChangeNavigationEvent.value = Event(Unit)
        }
    }

    internal fun onStoryDisplayed(story: Story) {
        // Reference comparison: showing the same story twice in a row logs one view, but switching
        // A, B, A logs three.
        if (lastDisplayedStory !== story) {
            lastDisplayedStory = story

            analytics.logEvent(
                "stories_screen_view",
                mutableMapOf(
                    "screen_name" to screenName,
                    "onboarding_name" to story.toAnalyticsName()
                )
            )
        }
    }

    fun sendNextStoryEvent(nextStory: Boolean) {
        // true means a tap to the right (next story) and false a tap to the left.
        val event =
            if (nextStory) "tap_right_story_screen_view" else "tap_left_story_screen_view"
        analytics.logEvent(
            event,
            mutableMapOf("screen_name" to screenName)
        )
    }

    fun sendCloseStoryEvent() {
        analytics.logEvent(
            "close_button",
            mutableMapOf("screen_name" to screenName)
        )
    }

    /**
     * The when has no else branch, so adding a Story value without a name here is a compile error.
     */
    private fun Story.toAnalyticsName(): String = when (this) {
        Story.APP_FEATURES -> "app_features"
        Story.LOYALTY -> "what_is_a_mcdonalds_bonus"
        Story.LOYALTY_QR -> "how_to_save_bonuses_for_purchases"
        Story.LOYALTY_SPECIAL -> "how_to_get_more_bonuses"
        Story.SUBSCRIPTIONS -> "how_the_subscription_works"
        Story.DELIVERY -> "mcdelivery_in_the_app"
        Story.NEWSLETTER -> "newsletter"
        Story.MOP_HOW_TO -> "mop"
        Story.MOP_CURBSIDE -> "mop_curbside"
    }
}
