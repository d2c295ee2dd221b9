/*
 * Connects the feedback screen to pickers and side screens. Restaurant choice and app settings are
 * forwarded to shared navigators. The feedback type list opens as an overlay, and its choice is
 * read back through liveFeedbackType. The agreement card opens as a bottom-slide overlay. Back
 * calls go to navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.agreement.AgreementCardFragment
import ru.ralnotra.android.feature.agreement.AgreementType
import ru.ralnotra.android.feature.feedback.FeedbackNavigator
import ru.ralnotra.android.feature.feedback.messagetype.liveFeedbackType
import ru.ralnotra.android.feature.feedback.messagetype.MessageTypeBottomListFragment

class FeedbackNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator
) : FeedbackNavigator,
    BackNavigator by navDelegate {

    override fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        // This passes false for both flags and returns the shared navigator's LiveData unchanged,
        // so the caller observes the chosen restaurant as an Event.
        return restaurantSelectInNavigator.goToRestaurantSelect(false, false)
    }

    override fun goToFeedbackTypeList(): LiveData<Event<FeedbackData.FeedbackType>> {
        // The overlay is opened first, and then liveFeedbackType is returned for the caller to
        // observe. It is taken from the message-type package rather than built here, so the pick
        // made in MessageTypeBottomListFragment reaches this caller through it.
        navDelegate.replaceOverlay(MessageTypeBottomListFragment())
        return liveFeedbackType
    }

    override fun goToAppSettings() {
        appSettingsNavigator.goToAppSettings()
    }

    override fun goToFeedbackAgreement() {
        // This uses the FEEDBACK agreement type, so the card shows the feedback agreement.
        navDelegate.replaceBottomSlideOverlay(
            AgreementCardFragment.create(AgreementType.FEEDBACK)
        )
    }

}
