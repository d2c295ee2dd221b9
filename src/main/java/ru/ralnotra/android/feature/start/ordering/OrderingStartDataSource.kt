/*
 * Supplies the start screen's ordering block as LiveData by merging delivery availability, the
 * current orders and a time value into one Success result. The screen finds this source through
 * its ORDERING order and through isForDataSource matching the OrderingStartData class.
 */
package ru.ralnotra.android.feature.start.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class OrderingStartDataSource(
    private val isOrderingDeliveryAvailableUseCase: IsOrderingDeliveryAvailableUseCase,
    private val getCurrentOrdersUseCase: GetCurrentOrdersUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) : StartDataSource<StartData.OrderingStartData> {

    override val order = StartDataSourceOrder.ORDERING

    override fun getStartLiveData(refresh: Boolean): LiveData<Result<StartData.OrderingStartData>> {
        // Repeated availability values are dropped before combining, so they do not rebuild the
        // item; the time source emits once for each call of this method.
        return combineLatest(
            isOrderingDeliveryAvailableUseCase().distinctUntilChanged(),
            getCurrentOrdersUseCase(),
            liveData { emit(getUtcTimeUseCase.timeBased()) }
        ).map { (isDeliveryEnabled, orders, timeBased) ->
            (Result.Success(StartData.OrderingStartData(this, isDeliveryEnabled, timeBased, orders)))
        }
    }

    /**
     * Compares classes exactly, so subclasses of OrderingStartData do not match.
     */
    override fun isForDataSource(clazz: Class<out StartData>) = clazz == StartData.OrderingStartData::class.java

}
