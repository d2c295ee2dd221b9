/*
 * View model that sends each navigator request the activity cannot satisfy to Platform as a logged
 * exception.
 */
package ru.ralnotra.android.app.core.activity.buildtype

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.ralnotra.android.common.platform.Platform

class BuildTypeViewModel @Inject constructor(
    private val platform: Platform
) : ViewModel() {

    internal fun onNoNavigatorFound(clazz: Class<*>) {
        // The exception is only logged, never thrown, so the proxied call still returns normally.
        val exception = Exception("No navigator found for ${clazz.canonicalName}")
        platform.logException(exception)
    }
}
