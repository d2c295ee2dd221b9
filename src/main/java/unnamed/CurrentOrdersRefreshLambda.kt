/*
 * Runs as a LiveData builder block that turns cached orders into OrderInfo and then schedules the
 * next refresh. The cached list is narrowed lazily by three filters: OrderFilter keeps matches,
 * SwitchLambda drops matches, and StaleOrderPredicate keeps matches. The survivors are converted
 * on another context and emitted, and the same filtered list is passed to
 * CurrentOrdersFilterCoroutine. Finally the block waits and posts Unit to liveData.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

internal class CurrentOrdersRefreshLambda(
    private val OrderStatusGroups: OrderStatusGroups,
    private val timeBasedData: TimeBasedData<List<OrderDto>>,
    private val liveData: MutableLiveData<Unit>,
    private val restaurantTimeoutMillis: Long,
    private val EXPIRATION_TIME_MS: Long
) : suspend (LiveDataScope<List<OrderInfo>>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<List<OrderInfo>>) {
        // Read once before filtering, so every StaleOrderPredicate check compares against the same
        // load date.
        val loadDate = this.OrderStatusGroups.statusPolicy.loadDate()
        val filteredOrders: List<OrderDto> = this.timeBasedData.data.asSequence()
            .filter(OrderFilter())
            .filterNot(SwitchLambda(this.OrderStatusGroups, 4))
            .filter(
                StaleOrderPredicate(
                    this.restaurantTimeoutMillis,
                    this.EXPIRATION_TIME_MS,
                    this.OrderStatusGroups,
                    loadDate
                )
            )
            .toList()
        val orderInfos = withContext(
            qt4.a,
            OrderInfosCollector(filteredOrders, this.restaurantTimeoutMillis, this.OrderStatusGroups)
        )
        liveDataScope.emit(orderInfos)
        withContext(qt4.a, CurrentOrdersFilterCoroutine(filteredOrders, this.OrderStatusGroups))
        // Wait for the delay derived from the order statuses (five minutes if none gives one),
        // counted from when the data was loaded.
        val delays = filteredOrders.mapNotNull { it.status?.refreshDelayMs }
        val timeGap: Long = (ha3.a0(delays) as Long?) ?: 300000L
        // The wait is shortened by the time already elapsed since the data's timestamp and clamped
        // at zero. For example, with a 300000 ms gap and data loaded 120000 ms ago it waits 180000
        // ms, while data loaded 400000 ms ago posts at once.
        delay(maxOf(0L, timeGap - (SystemClock.elapsedRealtime() - this.timeBasedData.timestamp)))
        this.liveData.postValue(Unit)
    }

    internal class OrderInfosCollector(
        private val filteredOrders: List<OrderDto>,
        private val restaurantTimeoutMillis: Long,
        private val OrderStatusGroups: OrderStatusGroups
    ) : suspend (CoroutineScope) -> List<OrderInfo> {
        override suspend fun invoke(scope: CoroutineScope): List<OrderInfo> {
            val arrayList = ArrayList<OrderInfo>()
            val iterator = this.filteredOrders.iterator()
            while (iterator.hasNext()) {
                val orderDto = iterator.next()
                // Only restaurant orders carry a timeout; delivery orders are built with null. The
                // when must name every DistributionChannel value, so a new channel needs a branch
                // here.
                val timeoutMillis: Long? = when (orderDto.distributionChannel) {
                    DistributionChannel.DELIVERY -> null
                    DistributionChannel.RESTAURANT -> this.restaurantTimeoutMillis
                }
                // Orders for which getOrNull yields null are skipped, so the result can be shorter
                // than filteredOrders but keeps its order.
                val orderInfo = this.OrderStatusGroups.featureFlags
                    .buildOrderInfo(orderDto, timeoutMillis).getOrNull()
                if (orderInfo != null) {
                    arrayList.add(orderInfo)
                }
            }
            return arrayList
        }
    }
}
