/*
 * Growable LongArray store; build returns a copy trimmed to position.
 */
package unnamed

internal class LongArrayBuilder : PrimitiveArrayBuilder<LongArray>() {

    lateinit var values: LongArray
        private set

    override var position: Int = 0
        private set

    /**
     * Grows to the larger of twice the current size and requiredCapacity: size 4 needing 5 becomes
     * 8, needing 20 becomes 20. Enough room leaves the array untouched.
     */
    override fun ensureCapacity(requiredCapacity: Int) {
        if (this.values.size >= requiredCapacity) return
        val array = this.values
        val newSize = array.size * 2
        this.values = array.copyOf(
            if (requiredCapacity < newSize) newSize else requiredCapacity
        )
    }

    override fun build(): LongArray = this.values.copyOf(this.position)

}
