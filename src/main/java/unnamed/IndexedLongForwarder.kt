package unnamed

// Passes the long value on to the owner together with the captured index.
private class IndexedLongForwarder(
    private val owner: IndexedLongHandler,
    private val index: Int
) : Function1<Long, Unit> {
    /**
     * The index is fixed at construction, so every call reports the same index.
     */
    override fun invoke(time: Long) = IndexedLongHandler.handle(owner, index, time)
}
