/*
 * Exposes catalog availability as LiveData, either for one product id or for the whole set of
 * bound data, built on DataSourceMerger streams.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.isAvailableInCatalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

class OrderingAvailabilityProvider(
    private val boundDataObserver: BoundDataObserver,
    private val dataSourceMerger: DataSourceMerger
) {

    fun observeAvailabilityFor(productId: String): LiveData<Boolean> =
        dataSourceMerger.mergeByKey(productId).map { catalogItem ->
            catalogItem.isAvailableInCatalog()
        }

    /**
     * switchMap drops the previous merge whenever bound data changes; the result is true only when
     * the nested data list is non-null and non-empty.
     */
    fun observeAvailability(): LiveData<Boolean> =
        (boundDataObserver.observeBoundData().switchMap { data ->
                dataSourceMerger.mergeAll(data)
            }).map {
            !it.data?.data.isNullOrEmpty()
        }
}
