/*
 * Polls the backend for short order data and exposes the orders still worth showing as a LiveData
 * list of OrderInfo. Posting Unit to a local flag makes switchMap call GetOrdersShortUseCase
 * again, and each result is stamped with its arrival time. The orders are then combined with the
 * restaurant and delivery display times. Each combined value is filtered, mapped to OrderInfo and
 * emitted, and then processed for offer and award refreshes. After that the code waits and posts
 * the flag again, which closes the polling loop.
 */
package ru.ralnotra.android.domain.ordering.order

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.OrderingRepository

class GetCurrentOrdersUseCase @Inject constructor(
    private val getOrdersShortUseCase: GetOrdersShortUseCase,
    private val orderingRepo: OrderingRepository,
    private val getTerminatedOrderDisplayTimeUseCase: GetTerminatedOrderDisplayTimeUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    private val getOrderInfoUseCase: GetOrderInfoUseCase
) {

    operator fun invoke(): LiveData<List<OrderInfo>> {
        // The flag starts with a value, so the first fetch runs as soon as the result is observed,
        // and each later postValue(Unit) starts the next fetch.
        val backendUpdateFlag = MutableLiveData(Unit)

        val timedOrders = backendUpdateFlag
            .switchMap {
                // Для того, чтобы знать, когда выполнился запрос (данные по заказам пришли) и
                // в эту функцию пришли новые данные. Потому что время выполнения запроса может
                // быть намного больше времени, которое отнимает обработка данных
                getOrdersShortUseCase()
            }.map { TimeBasedData(it, SystemClock.elapsedRealtime()) }
            .map {
                // A null created counts as 0 seconds since the epoch, so that order always fails
                // the 24-hour check and is dropped.
                TimeBasedData(
                    it.data
                        .filter { order ->
                            // заказы старше 24 часов не отображаются
                            System.currentTimeMillis() - (order.created ?: 0L) * 1000L < TimeUnit.HOURS.toMillis(24)
                        },
                    it.elapsedRealtime
                )
            }

        // Any new value from the orders or from either display time restarts the switchMap block
        // with the latest triple.
        return combineLatest(
                timedOrders,
                getTerminatedOrderDisplayTimeUseCase(DistributionChannel.RESTAURANT).distinctUntilChanged(),
                getTerminatedOrderDisplayTimeUseCase(DistributionChannel.DELIVERY).distinctUntilChanged()
            ).switchMap { (timedUnfilteredOrders, terminatedOrderDisplayTime, deliveryTerminatedOrderDisplayTime) ->
                liveData<List<OrderInfo>>(Dispatchers.Default) {

                    val calendar = getUtcTimeUseCase()

                    val filteredOrders = timedUnfilteredOrders.data
                        .asSequence()
                        .filter { it.status != null }
                        .filterNot { // не показываем заказы в ресторане, отменённые после завершающего статуса
                            // Only restaurant orders are dropped here, and only when they now
                            // carry a post-terminating status and their history already holds a
                            // terminating status.
                            it.distributionChannel == DistributionChannel.RESTAURANT &&
                                    postTerminatingStatuses.contains(it.status) &&
                                    it.statusHistory?.lastOrNull { terminatingStatuses.contains(it.status) }?.status != null
                        }
                        .filter {
                            isActive(
                                it,
                                when (it.distributionChannel) {
                                    DistributionChannel.DELIVERY -> deliveryTerminatedOrderDisplayTime
                                    DistributionChannel.RESTAURANT -> terminatedOrderDisplayTime
                                },
                                calendar.timeInMillis
                            )
                        }
                        .toList()

                    val orderInfos = withContext(Dispatchers.Default) {
                        filteredOrders
                            .mapNotNull {
                                when (it.distributionChannel) {
                                    // Delivery orders are mapped without a display time, while
                                    // restaurant orders get theirs; failed results become null and
                                    // are skipped by mapNotNull.
                                    DistributionChannel.DELIVERY -> getOrderInfoUseCase(it, null)
                                    DistributionChannel.RESTAURANT -> getOrderInfoUseCase(
                                        it,
                                        terminatedOrderDisplayTime
                                    )
                                }.getOrNull()
                            }
                    }

                    emit(orderInfos)

                    process(filteredOrders)

                    val delay = getDelay(filteredOrders)

                    // The wait is measured from when the data arrived, not from now, so processing
                    // time is subtracted. For example, a 30000 ms delay with 12000 ms already
                    // spent waits 18000 ms; if processing took longer than the delay, the wait is
                    // 0.
                    val waitUntil = max(
                        0L, (delay ?: REQUEST_DELAY_DEFAULT)
                        - (SystemClock.elapsedRealtime() - timedUnfilteredOrders.elapsedRealtime)
                    )

                    delay(waitUntil)

                    // postValue is used because this runs on a background dispatcher; it triggers
                    // the next fetch.
                    backendUpdateFlag.postValue(Unit)
                }
            }
    }

    /**
     * Refreshes offers or awards in the repository at most once per order id, for orders in
     * processStatuses that have special products.
     */
    private suspend fun process(list: List<OrderDto>) {
        withContext(Dispatchers.Default) {
            val processable = list.filter { processStatuses.contains(it.status) }
            val candidates = processable.filter { it.specialProducts != null }

            // The ids live in the companion object, so every instance shares them. The lock makes
            // check-and-add atomic, which means a second call never sees the same order as new.
            // Orders without an id are never selected.
            val newOrders = synchronized(processedOrderIds) {
                candidates.filter { it.id?.let { !processedOrderIds.contains(it) } == true }
                    .also { orders -> processedOrderIds.addAll(orders.mapNotNull { it.id }) }
            }

            // An award of null or false both count as an offer here; only award == true counts as
            // an award.
            val withOffers = newOrders.filter { it.specialProducts?.any { it.service == 1 && it.award != true } == true }
            val withAwards = newOrders.filter { it.specialProducts?.any { it.service == 1 && it.award == true } == true }

            if (withOffers.isNotEmpty()) {
                // Обновляем список
                orderingRepo.invalidateOffers()
            }

            if (withAwards.isNotEmpty()) {
                // Обновляем список
                orderingRepo.invalidateAwards()
            }

            newOrders
        }
    }

    /**
     * An order stays active until its display time has passed since its earliest terminating
     * status. For example, an order terminated at 1000000 ms with a 60000 ms display time is
     * active at 1050000 and hidden at 1070000. A missing history, no terminating entry or no
     * timestamp all keep the order active.
     */
    private fun isActive(
        order: OrderDto,
        terminatedOrderDisplayTime: Long,
        nowInMillis: Long
    ): Boolean {
        // A null at sorts last via Long.MAX_VALUE, so a timed terminating entry wins the minimum
        // over an untimed one.
        return (
                order.statusHistory
                    ?.filter { terminatingStatuses.contains(it.status) }
                    ?.minByOrNull { it.at ?: Long.MAX_VALUE }
                    ?.let { it.atInMillis()?.let { at -> at.toLong() + terminatedOrderDisplayTime > nowInMillis } ?: true }
                    ?: true
                )
    }


    /**
     * The shortest status-specific delay sets the polling pace; it returns null when no status
     * defines one, and the caller then uses REQUEST_DELAY_DEFAULT.
     */
    private fun getDelay(list: List<OrderDto>): Long? = list.mapNotNull { it.status?.delayMillis }.minOrNull()

    private val postTerminatingStatuses = setOf(
        OrderStatus.WAIT_FOR_HOLD_CANCEL,
        OrderStatus.PAID_HOLD_CANCEL_ERROR,
        OrderStatus.PAID_HOLD_CANCELLED
    )

    private val terminatingStatuses = setOf(
        OrderStatus.PAY_HOLD_TIMEOUT,
        OrderStatus.PAY_HOLD_ERROR,
        OrderStatus.SEND_ERROR,
        OrderStatus.FOE_VALIDATE_ERROR,
        OrderStatus.MENU_CHANGED_CANCEL,
        OrderStatus.REMOVED_BY_CLEARING_CYCLE,
        OrderStatus.COMPLETE_OTHER,
        OrderStatus.COMPLETE_MCAUTO,
        OrderStatus.CLAIM_NOT_ACCEPTED,
        OrderStatus.PERFORMER_NOT_FOUND,
        OrderStatus.DECLINED,
        OrderStatus.DELIVERED
    )

    private val processStatuses = setOf(
        OrderStatus.WAIT_FOR_GET,
        OrderStatus.WAIT_FOR_CALL,
        OrderStatus.WAIT_FOR_PAY_COMPLETE,
        OrderStatus.PAY_COMPLETE_ERROR,
        OrderStatus.PAY_COMPLETE,
        OrderStatus.COMPLETE_OTHER,
        OrderStatus.COMPLETE_MCAUTO,
        OrderStatus.DELIVERED
    )

    companion object {
        val REQUEST_DELAY_DEFAULT = TimeUnit.MINUTES.toMillis(5)

        // This set only grows and lives for the whole process, so an id handled once is never
        // handled again.
        val processedOrderIds = mutableSetOf<String>()
    }
}
