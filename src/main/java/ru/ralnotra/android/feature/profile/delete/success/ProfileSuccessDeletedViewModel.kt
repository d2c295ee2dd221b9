/*
 * Screen view model for the deletion confirmation screen: on every resume it runs the base resume
 * handling, then logs an event carrying the screen name.
 */
package ru.ralnotra.android.feature.profile.delete.success

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

class ProfileSuccessDeletedViewModel @Inject constructor(analytics: Analytics) : AnalyticsScreenViewModel(analytics, "ProfileDeleteConfirm") {

    // region Override
    override fun onScreenResumed() {
        super.onScreenResumed()
        analytics.logEvent("profile_delete_confirm_screen", mutableMapOf("screen_name" to screenName))
    }
    // endregion
}
