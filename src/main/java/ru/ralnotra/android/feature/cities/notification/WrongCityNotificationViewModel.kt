/*
 * Records the user's answer to a wrong-city notice as an analytics event. Only a yes answer also
 * turns automatic city selection back on in the background.
 */
package ru.ralnotra.android.feature.cities.notification

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.cities.SetCityAutoSelectionEnabledUseCase

internal class WrongCityNotificationViewModel @Inject constructor(
    private val setCityAutoSelectionEnabledUseCase: SetCityAutoSelectionEnabledUseCase,
    private val analytics: Analytics
) : LifecycleViewModel() {

    fun onNoClick(screenName: String) {
        analytics.logEvent(
            "change_city_notice_no_button",
            mutableMapOf(
                "screen_name" to screenName,
                "correct_city" to "no",
                "view_clicked" to true
            )
        )
    }

    fun onYesClick(screenName: String) {
        analytics.logEvent(
            "change_city_notice_yes_button",
            mutableMapOf(
                "screen_name" to screenName,
                "correct_city" to "yes",
                "view_clicked" to true
            )
        )
        // The event is logged first and synchronously. The use case then runs in viewModelScope,
        // so it is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch {
            setCityAutoSelectionEnabledUseCase(true)
        }
    }
}
