/*
 * A base for lifecycle-aware view models that act as their own ScreenModel; subclasses supply
 * screenName and can add parameters to the resume event.
 */
package ru.ralnotra.android.analytics.coupling

import androidx.annotation.CallSuper

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.util.LifecycleViewModel

/**
 * Logs "view_screen" event when screen is viewed by user
 */
abstract class BaseAnalyticsScreenViewModel(
        val analytics: Analytics
) : LifecycleViewModel(), ScreenModel {

    protected open val optionalScreenViewParams: Map<String, Any> = emptyMap()

    @CallSuper
    override fun onScreenResumed() {
        // Optional params are added after screen_name and replace it if a key clashes; overrides
        // must call super or the event is not logged.
        analytics.logEvent(
                "view_screen",
                mutableMapOf("screen_name" to screenName) + optionalScreenViewParams
        )
    }
}
