/*
 * Suspending scope lambda returning the current thread's Choreographer instance.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CoroutineScope

val mainDispatcherChoreographer: suspend CoroutineScope.() -> Choreographer = {
    Choreographer.getInstance()
}
