/*
 * Helpers that hand Google Pay tasks and error intents to AutoResolveHelper, which starts the
 * payment or resolution UI and reports back to the activity under the given requestCode.
 */
package ru.ralnotra.android.feature.checkout.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolvableResult
import com.google.android.gms.wallet.AutoResolveHelper

const val RESULT_ERROR = 1

fun resolveTask(task: Any, activity: Activity, requestCode: Int) {
    // Anything that is not a Task is ignored silently; the generic argument is unchecked, so any
    // Task passes the cast.
    @Suppress("UNCHECKED_CAST")
    val resolvableTask = task as? Task<AutoResolvableResult>
    if (resolvableTask != null) {
        AutoResolveHelper.resolveTask(resolvableTask, activity, requestCode)
    }
}

fun resolveError(activity: Activity, intent: Intent?, requestCode: Int): Boolean {
    val status = AutoResolveHelper.getStatusFromIntent(intent)
    return if (status?.hasResolution() == true) {
        status.startResolutionForResult(activity, requestCode)
        true
    } else {
        false
    }
}
