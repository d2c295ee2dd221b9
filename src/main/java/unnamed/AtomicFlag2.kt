/*
 * Holds a single AtomicBoolean flag that starts false and can be flipped atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlag2 {
    val flag = AtomicBoolean(false)
}
