package unnamed

/**
 * Holds one ProductLiveDataCombiner; the reference cannot be reassigned after construction.
 */
internal class DataStore(
    val store: ProductLiveDataCombiner
)
