/*
 * Caches the platform tap timeout as a Long, read once when the object initializes.
 */
package unnamed

import android.view.ViewConfiguration

object TapTimeoutConfig {
    val TAP_TIMEOUT: Long = ViewConfiguration.getTapTimeout().toLong()
    const val DEFAULT_FLAGS = 0
}
