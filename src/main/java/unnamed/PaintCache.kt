/*
 * Holds one Paint slot per thread, empty until that thread sets it.
 */
package unnamed

import android.graphics.Paint

object PaintCache {

    val paintThreadLocal = ThreadLocal<Paint>()
}
