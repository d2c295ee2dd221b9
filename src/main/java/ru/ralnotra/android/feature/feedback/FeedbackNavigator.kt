/*
 * Declares the feedback feature's navigation. The type and restaurant pickers return the user's
 * choice as LiveData of Event, while the settings and agreement calls return nothing.
 */
package ru.ralnotra.android.feature.feedback

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface FeedbackNavigator {

    fun goToFeedbackTypeList(): LiveData<Event<FeedbackData.FeedbackType>>

    fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>>

    fun goToAppSettings()

    fun goToFeedbackAgreement()
}
