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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus.*
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel.DELIVERY
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel.RESTAURANT
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.ordering.GetUtcTime
import ru.ralnotra.android.domain.ordering.OrderingRepository

class GetCurrentOrders @Inject constructor(private val getOrdersShort: GetOrdersShortUseCase,
                                           private val orderingRepo: OrderingRepository,
                                           private val getTerminatedOrderDisplayTime: GetTerminatedOrderDisplayTime,
                                           private val getUtcTime: GetUtcTime,
                                           private val getOrderInfo: GetOrderInfo) {

    companion object {
        /**
         * Polling interval used when no order status defines delayMillis.
         */
        val REQUEST_DELAY_DEFAULT = TimeUnit.MINUTES.toMillis(5)

        /**
         * Хранит id уже обработанных заказов, чтобы не инвалидировать данные по ним повторно.
         */
        val processedOrderIds: MutableSet<String> = mutableSetOf()
    }

    /**
     * RESTAURANT orders in one of these statuses are dropped at once if their history already
     * holds a terminating status.
     */
    private val postTerminatingStatuses = setOf(WAIT_FOR_HOLD_CANCEL, PAID_HOLD_CANCEL_ERROR, PAID_HOLD_CANCELLED)
    private val terminatingStatuses = setOf(
        PAY_HOLD_TIMEOUT,
        PAY_HOLD_ERROR,
        SEND_ERROR,
        FOE_VALIDATE_ERROR,
        MENU_CHANGED_CANCEL,
        REMOVED_BY_CLEARING_CYCLE,
        COMPLETE_OTHER,
        COMPLETE_MCAUTO,
        CLAIM_NOT_ACCEPTED,
        PERFORMER_NOT_FOUND,
        DECLINED,
        DELIVERED
    )
    /**
     * COMPLETE_OTHER, COMPLETE_MCAUTO and DELIVERED are both terminating and processed, so
     * finished orders still trigger offer and award invalidation.
     */
    private val processStatuses = setOf(
        WAIT_FOR_GET,
        WAIT_FOR_CALL,
        WAIT_FOR_PAY_COMPLETE,
        PAY_COMPLETE_ERROR,
        PAY_COMPLETE,
        COMPLETE_OTHER,
        COMPLETE_MCAUTO,
        DELIVERED
    )
    /**
     * Each call builds its own polling chain with its own backendUpdateFlag. processedOrderIds is
     * shared by all instances, so an order id is handled only once per process lifetime.
     */
    operator fun invoke() : LiveData<List<OrderInfo>> {

        // TODO Если список заказов изменится, то текущий signal запустит новый таймер
        val backendUpdateFlag = MutableLiveData(Unit)

        // The flag starts with Unit, so the first request is made as soon as there is an observer.
        return backendUpdateFlag.switchMap{ getOrdersShort() }
            .map { TimeBasedData(it, SystemClock.elapsedRealtime()) }
            .map { timedOrders ->
                val currentTimeMs = System.currentTimeMillis()

                // Запрос возвращает, в том числе, старые заказы. Оставляем только заказы
                // за последние 24 часа
                timedOrders.data.filter{ currentTimeMs - (it.created ?: 0L) * 1000 < TimeUnit.HOURS.toMillis(24)}
                      .let{ filteredOrders -> TimeBasedData(filteredOrders, timedOrders.elapsedRealtime) }
            }
            .combineLatest(getTerminatedOrderDisplayTime(DistributionChannel.RESTAURANT).distinctUntilChanged(),
                getTerminatedOrderDisplayTime(DistributionChannel.DELIVERY).distinctUntilChanged())
            .switchMap { (timedUnfilteredOrders, terminatedOrderDisplayTime, deliveryTerminatedOrderDisplayTime) -> liveData(Dispatchers.Default) {

                // The display window is checked against UTC time from getUtcTime, not against the
                // device clock used for the 24-hour filter.
                val calendar = getUtcTime()


                val filteredOrders = timedUnfilteredOrders.data
                        .asSequence()
                        .filter { orderDto -> orderDto.status != null }
                        .filterNot { orderDto -> orderDto.distributionChannel == RESTAURANT
                                && orderDto.status in postTerminatingStatuses
                                // Наличие terminating последней записи в истории подразумевает, что к
                                // концу опроса статус не изменится и мы должны его "смести" сразу и
                                // не запускать таймер
                                && orderDto.statusHistory?.lastOrNull { it.status in terminatingStatuses}?.status != null
                        }
                        .filter { orderDto ->
                            val displayTime = when(orderDto.distributionChannel) {
                                DELIVERY -> deliveryTerminatedOrderDisplayTime
                                RESTAURANT -> terminatedOrderDisplayTime
                            }
                            // Example with activeTime = 60000: a terminating status at 12:00:00
                            // keeps the order active until 12:01:00.
                            isActive(orderDto, displayTime, calendar.timeInMillis) }

                        .toList()

                // This already runs on Dispatchers.Default through liveData(Dispatchers.Default).
                val orderInfos = withContext(Dispatchers.Default) {
                    filteredOrders.mapNotNull { orderDto ->
                        when (orderDto.distributionChannel) {
                            // Delivery orders get no display time, unlike restaurant orders.
                            DELIVERY -> getOrderInfo(orderDto, null)
                            RESTAURANT -> getOrderInfo(orderDto, terminatedOrderDisplayTime)
                        }.getOrNull()
                    }
                }

                emit(orderInfos)

                // Runs after emit, so invalidating offers or awards does not hold back the order
                // list.
                process(filteredOrders)

                // Shortest per-status delay among the shown orders; null when no order reports
                // one, and then REQUEST_DELAY_DEFAULT (5 minutes) is used below.
                val delay = getDelay(filteredOrders)

                // timedUnfilteredOrders.elapsedRealtime - время, когда закончился последний запрос.
                // SystemClock.elapsedRealtime() - время, когда закончилась обработка результатов.
                // Если их разница больше delay, пауза будет = 0
                val postDelay = Math.max(0, (delay
                    ?: REQUEST_DELAY_DEFAULT) -
                        (SystemClock.elapsedRealtime() - timedUnfilteredOrders.elapsedRealtime))
                // Suspends the emitting block; a new upstream value from switchMap cancels this
                // block and with it the pending restart.
                delay(postDelay)
                // Re-triggers the outer switchMap, so getOrdersShort is requested again; together
                // with the delay this forms the polling loop.
                backendUpdateFlag.postValue(Unit)
            } }

    }

    /**
     * Обрабатываем полученные заказы. Нам нужно проверить два момента:
     * 1. Получены ли специальные предложения
     * 2. Получены ли награды
     */
    private suspend fun process(list: List<OrderDto>) = withContext(Dispatchers.Default) {
        // Берем только заказы в статусах из processStatuses, у которых есть спец. продукты
        // и которые еще не были обработаны
        val filteredOrders = synchronized(processedOrderIds) {
            list.filter { orderDto -> orderDto.status in processStatuses }
                .filter{ orderDto -> orderDto.specialProducts != null }
                .filter{ orderDto -> orderDto.id != null && !processedOrderIds.contains(orderDto.id) }

                // Шлепаем обработанные заказы
                .also { orders -> processedOrderIds.addAll(orders.mapNotNull { it.id }) }
        }


        // Заказы со спец. продуктом сервиса 1, не являющимся наградой
        val noOnetimeDataOrders = filteredOrders.filter{ orderDto ->
            orderDto.specialProducts
                ?.find { specialProductDto ->
                    specialProductDto.service == 1
                            && specialProductDto.award != true
                } != null
        }

        // Заказы со спец. продуктом сервиса 1, являющимся наградой
        val onetimeDataOrders =
            filteredOrders.filter { orderDto ->
                orderDto.specialProducts
                    ?.find { specialProductDto ->
                        specialProductDto.service == 1
                                && specialProductDto.award == true
                    } != null
            }

        // Offers are invalidated at most once per batch, however many orders match.
        if (noOnetimeDataOrders.isNotEmpty()) {
            orderingRepo.invalidateOffers()
        }
        if (onetimeDataOrders.isNotEmpty()) {
            orderingRepo.invalidateAwards()
        }
    }

    /**
     * Заказ считается активным, если у него нет завершающих статусов или с момента первого
     * из них прошло меньше activeTime.
     *
     * Если activeTime = 0, завершённый заказ сразу становится неактивным
     */
    private fun isActive(dto: OrderDto, activeTime: Long, currentTime: Long) : Boolean {
        // The earliest terminating entry starts the display window. An entry without at sorts
        // last, so it is picked only if every terminating entry lacks at. No history or no
        // terminating entry means the order stays active.
        return dto.statusHistory
            ?.filter { statusDto -> statusDto.status in terminatingStatuses }
            ?.minByOrNull { it.at ?: Long.MAX_VALUE }
                ?.atInMillis()
            ?.let{ it + activeTime > currentTime } ?: true
    }

    /**
     * Возвращаем время в милисекундах до след. запроса данных от сервера в зависимости от статусов заказов
     */
    private fun getDelay(list: List<OrderDto>) : Long? {
        // A null result means no order in the list has a status with delayMillis, and an empty
        // list also gives null.
        return list
            .mapNotNull { orderDto -> orderDto.status?.delayMillis }
            .minOrNull()
    }

}
