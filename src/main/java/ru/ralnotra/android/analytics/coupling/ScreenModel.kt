/*
 * The screen analytics contract; screenAnalyticsArguments is null unless an implementation
 * overrides it.
 */
package ru.ralnotra.android.analytics.coupling

interface ScreenModel {

    val screenName: String

    val screenAnalyticsArguments: Map<String, Any>?
        get() = null

    fun onScreenResumed()
}
