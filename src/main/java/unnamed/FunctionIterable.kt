/*
 * Each iteration wraps a freshly made factory iterator in IndexedItemIterator.
 */
package unnamed

class FunctionIterable<T>(val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedItem<T>> {
    override fun iterator(): Iterator<IndexedItem<T>> = IndexedItemIterator(iteratorFactory())
}
