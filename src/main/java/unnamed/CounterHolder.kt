/*
 * Holds one AtomicInteger counter, starting at zero and exposed as a plain field.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterHolder {
    @JvmField
    val counter = AtomicInteger(0)
}
