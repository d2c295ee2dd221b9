package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.Result

/**
 * Exposes ordering results as LiveData for OrderingStart.OrderingData requests under
 * OrderingApi.ORDERING, then maps them with IndexedMapper using 4.
 */
class SortedResultSource(
    @JvmField val source: OrderingSourceHolder
) : OrderedDataSource {

    override val order: OrderingApi = OrderingApi.ORDERING

    override fun supports(c: Class<*>): Boolean {
        return c == OrderingStart.OrderingData::class.java
    }

    override fun observe(refresh: Boolean): LiveData<Result<OrderingStart.OrderingData>> {
        // distinctUntilChanged runs before map, so a result equal to the previous one is not
        // mapped or emitted again.
        return (source.orderingResults().distinctUntilChanged()).map(IndexedMapper(this, 4))
    }
}
