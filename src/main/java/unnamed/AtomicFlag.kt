package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds one AtomicBoolean that threads read and set atomically.
 */
class AtomicFlag(initial: Boolean) {

    val flag = AtomicBoolean(initial)

}
