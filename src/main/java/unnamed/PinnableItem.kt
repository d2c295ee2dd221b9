/*
 * Reference-counts pins on a keyed item. The first pin adds the item to pool.a and pins
 * pinnedRef's current value, and the last release removes the item and releases that handle. Once
 * isDisposed is set, release does nothing.
 */
package unnamed

class PinnableItem(
    @JvmField val key: Any?,
    @JvmField val pool: oo9,
) : cpd, cpd.a, oo9.a {
    @JvmField
    var pinCount = 0

    @JvmField
    var pinHandle: cpd.a? = null

    @JvmField
    var isDisposed = false

    @JvmField
    var index = -1

    @JvmField
    val pinnedRef: imb<cpd?> = androidx.compose.runtime.mutableStateOf(null)

    override fun a(): PinnableItem {
        if (isDisposed) {
            aj8.c("Pin should not be called on an already disposed item ")
        }
        if (pinCount == 0) {
            pool.a.add(this)
            // The handle is taken only on the move from zero to one pin, so nested pins share a
            // single handle.
            pinHandle = pinnedRef.value?.a()
        }
        pinCount++
        return this
    }

    override fun release() {
        if (!isDisposed) {
            if (pinCount <= 0) {
                aj8.c("Release should only be called once")
            }
            pinCount--
            if (pinCount == 0) {
                pool.a.remove(this)
                pinHandle?.release()
                pinHandle = null
            }
        }
    }

    override fun getIndex(): Int {
        return index
    }

    override fun getKey(): Any? {
        return key
    }
}
