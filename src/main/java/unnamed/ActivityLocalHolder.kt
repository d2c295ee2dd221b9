package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

/**
 * Composition local holding the activity behind the current context, or null if there is none.
 */
val activityLocal = compositionLocalWithComputedDefaultOf<Activity?> {
    var context: Context? = LocalContext.currentValue
    var activity: Activity? = null
    // Unwrap context wrappers until an activity is found
    while (context is ContextWrapper) {
        // An Activity is itself a ContextWrapper, so it is checked before unwrapping further.
        if (context is Activity) {
            activity = context
            break
        }
        // A base context that is not a wrapper ends the loop, leaving the result null.
        context = context.baseContext
    }
    activity
}
