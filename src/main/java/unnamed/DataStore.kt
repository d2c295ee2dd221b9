/*
 * Holds a single ProductLiveDataCombiner reference, exposed read-only as store.
 */
package unnamed

class DataStore(
    val store: ProductLiveDataCombiner
)
