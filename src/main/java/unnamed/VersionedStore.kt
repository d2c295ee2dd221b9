package unnamed

/**
 * Store that is read and updated through calls taking a continuation frame.
 */
interface VersionedStore {
    fun update(transform: Lambda2<*, *, *>, continuation: ContinuationFrame): Any?

    fun read(block: Lambda1<*, *>, continuation: ContinuationFrame): Any?

    fun getCount(): Int?
    fun getRoot(): StoreRoot

    fun getVersion(): Int?
}
