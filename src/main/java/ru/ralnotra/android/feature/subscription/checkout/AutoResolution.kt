/*
 * Hands Google Pay wallet tasks to AutoResolveHelper so their outcome comes back through the
 * activity's result callback under requestCode, and restarts resolution when a returned intent
 * carries a resolvable Status.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.app.Activity
import android.content.Intent

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolvableResult
import com.google.android.gms.wallet.AutoResolveHelper

const val RESULT_ERROR = 1

@Suppress("UNCHECKED_CAST")
fun resolveTask(task: Any, activity: Activity, requestCode: Int) {
    // Only Google Pay tasks can be auto-resolved; anything else is ignored
    (task as? Task<AutoResolvableResult>)?.let {
        AutoResolveHelper.resolveTask(it, activity, requestCode)
    }
}

fun resolveError(activity: Activity, intent: Intent?, requestCode: Int): Boolean {
    val status = AutoResolveHelper.getStatusFromIntent(intent)
    status?.let {
        if (it.hasResolution()) {
            it.startResolutionForResult(activity, requestCode)
            return true
        }
    }
    // False when the intent yields no status or its status has no resolution.
    return false
}
