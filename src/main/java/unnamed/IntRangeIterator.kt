/*
 * Iterates an Int progression from first toward last by step and stops when the current value
 * equals last. For that reason last must be first plus a multiple of step; for example, 1 to 7 by
 * 3 yields 1, 4, 7.
 */
package unnamed

class IntRangeIterator(first: Int, last: Int, step: Int) : PrimitiveIntIterator() {
    @JvmField
    val last: kotlin.Int
    @JvmField
    val step: kotlin.Int
    @JvmField
    var hasNext: kotlin.Boolean
    @JvmField
    var next: kotlin.Int

    init {
        this.last = last
        this.step = step
        var z = false
        if (if (step > 0) first <= last else first >= last) {
            z = true
        }
        this.hasNext = z
        // Empty example: first 5, last 1, step 1 gives hasNext false and next 1, so nextInt
        // reaches noSuchElement.
        this.next = if (!z) last else first
    }

    override fun hasNext(): Boolean {
        return this.hasNext
    }

    override fun nextInt(): Int {
        val value = this.next
        if (value != this.last) {
            this.next += this.step
        } else if (this.hasNext) {
            this.hasNext = false
        } else {
            IteratorErrors.noSuchElement()
            return 0
        }
        return value
    }
}
