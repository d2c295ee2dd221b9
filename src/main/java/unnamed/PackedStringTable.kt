package unnamed

/**
 * Pairs an observer with parallel arrays of table ids and names.
 */
class PackedStringTable(val kind: InvalidationTracker.TableObserver, val ids: IntArray, val names: Array<String>) {

    init {
        // ids and names are parallel arrays; differing lengths throw IllegalStateException.
        check(ids.size == names.size)
    }

    /**
     * Only the first name goes into nameSet; it is empty when there are no names.
     */
    val nameSet = if (names.isNotEmpty()) setOf(names[0]) else emptySet()

}
