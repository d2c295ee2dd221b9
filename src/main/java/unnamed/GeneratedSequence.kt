/*
 * Lazily yields the seed, then nextFunction applied to each previous item, until a null ends the
 * sequence. The iterator computes one item ahead only on demand and tracks this with a state code,
 * so hasNext and next can be called in any mix.
 */
package unnamed

class GeneratedSequence<T : Any>(val nextFunction: (T) -> T?, val seed: () -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        // -2: seed not requested yet, -1: next item must be computed, 0: done, 1: nextItem is ready
        var nextState: Int = -2

        fun calcNext() {
            // The seed is requested only on the first computation; after that the last returned
            // item is fed in, and it can't be null because state 0 stops any further computation.
            nextItem = if (nextState == -2) seed() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()

            if (nextState == 0) {
                fail()
                @Suppress("UNCHECKED_CAST")
                return null as T
            }
            val result = nextItem!!
            // Setting -1 makes the next hasNext or next call compute a fresh item from this one.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
