package unnamed

interface ValueFlow<T> {
    /**
     * Contravariant collector: a ValueFlow<Int> may feed a ValueCollector<Any>.
     */
    suspend fun collect(collector: ValueCollector<in T>)
}
