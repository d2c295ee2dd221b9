/*
 * Sequence that runs iteratorBlock anew for each iterator() call, so it can be iterated more than
 * once.
 */
package unnamed

class IteratorBlockIterable(val iteratorBlock: suspend SequenceScope<Any?>.() -> Unit) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = kotlin.sequences.iterator(iteratorBlock)
}
