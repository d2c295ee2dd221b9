/*
 * Runs ActivityConsentCheck for the held activity on the dispatcher currently stored in
 * ConfigStore's executor state and returns whatever that block returns.
 */
package ru.fp.sdk.corext

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ActivityLaunchCoroutine(private val activity: Activity) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val futureResult = ConfigStore.executorState.value.value.dispatcher
        return withContext(futureResult, ActivityConsentCheck(activity, null))
    }
}
