/*
 * Installs the AppInitializer provider and returns its pending value, or null on any
 * non-cancellation failure.
 */
package ru.fp.sdk.corext

import android.content.Context
import java.util.concurrent.CancellationException

internal suspend fun checkAvailability(appContext: Context) =
    try {
        AppInitializer.installProvider(appContext)
        AppInitializer.pending.value
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
