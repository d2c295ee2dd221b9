/*
 * Turns help-screen taps into analytics events and holds no state of its own.
 */
package ru.ralnotra.android.feature.help

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.util.LifecycleViewModel

class HelpViewModel @Inject constructor(
    private val analytics: Analytics
) : LifecycleViewModel() {

    /**
     * Maps each direction to one fixed event name, so CALL logs help_call_click; HelpFragment
     * calls it before navigating.
     */
    fun sendEvent(direction: NavigationDirection) {
        when (direction) {
            NavigationDirection.FAQ -> analytics.logEvent("help_faq_click")
            NavigationDirection.FEEDBACK -> analytics.logEvent("help_feedback_click")
            NavigationDirection.CALL -> analytics.logEvent("help_call_click")
        }
    }
}
