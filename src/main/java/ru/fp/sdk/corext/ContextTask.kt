/*
 * Turns on screen-capture protection for the supplied context each time run is called.
 */
package ru.fp.sdk.corext

import android.content.Context

class ContextTask(
    val source: ScreenCaptureGuard,
    val appContext: Context,
) {
    suspend fun run() {
        this.source.enableProtection(this.appContext)
    }
}
