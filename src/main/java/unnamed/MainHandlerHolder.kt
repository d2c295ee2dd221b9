/*
 * Lazily creates a single Handler on the main looper, with no locking on first access.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainHandlerHolder {
    val mainHandler: Handler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
