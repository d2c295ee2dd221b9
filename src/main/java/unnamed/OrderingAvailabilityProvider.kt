package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class OrderingAvailabilityProvider(
    private val boundDataObserver: BoundDataObserver,
    private val dataSourceMerger: DataSourceMerger
) {

    fun observeAvailabilityFor(productId: String): LiveData<Boolean> =
        Transformations.map(dataSourceMerger.mergeByKey(productId)) { catalogItem ->
            catalogItem.isAvailableInCatalog()
        }

    /**
     * switchMap drops the previous merge when bound data changes; emits true only for a non-empty
     * merged list.
     */
    fun observeAvailability(): LiveData<Boolean> =
        Transformations.map(
            Transformations.switchMap(boundDataObserver.observeBoundData()) { data ->
                dataSourceMerger.mergeAll(data)
            }
        ) {
            !it.data?.data.isNullOrEmpty()
        }
}
