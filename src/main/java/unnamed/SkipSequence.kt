/*
 * A lazy view that skips the first count elements of the wrapped iterable. Chained drop calls
 * merge into one skip, and take turns into a slice, unless the summed bound overflows Int. For
 * example, a skip of 3 then drop(2) gives one skip of 5, and take(4) on a skip of 3 gives a slice
 * from 3 to 7.
 */
package unnamed

class SkipSequence<T>(val sequence: ObjectIterable<T>, val count: Int) : ObjectIterable<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) {
            "count must be non-negative, but was $count"
        }
    }

    override fun drop(n: Int): ObjectIterable<T> {
        val total = count + n
        // A negative sum means the counts overflowed, so wrap instead of merging
        return if (total < 0) SkipSequence(this, n) else SkipSequence(sequence, total)
    }

    override fun take(n: Int): ObjectIterable<T> {
        // The same overflow test as drop: an end past Int.MAX_VALUE goes negative, so the result
        // wraps this sequence instead of slicing.
        val end = count + n
        return if (end < 0) LimitSequence(this, n) else SliceSequence(sequence, count, end)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = count
        val iterator = sequence.iterator()

        override fun next(): T {
            // Skipping happens on the first hasNext or next call, and left persists, so it runs
            // only once; if the source has fewer than count elements, the underlying iterator's
            // next throws.
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
            return iterator.hasNext()
        }
    }
}
