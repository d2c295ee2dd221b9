/*
 * Turns an order id into a repeating poll: fetch the order, choose how long to wait before the
 * next fetch, and map each result to OrderInfo. invoke chains three switchMap stages off one
 * trigger LiveData. The first fetches and timestamps the response. The second drops server errors,
 * reacts to status changes, computes the wait, sleeps and posts the trigger again. The third
 * resolves channel data and calls buildOrderInfo. Locals inside invoke carry the previous status,
 * the backoff delay and pay-hold timestamps between polls, so each invoke call has its own loop
 * and state.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class OrderInfoUseCase(
    private val orderRepository: RestaurantMerger,
    private val orderDataSource: OrderDataSource,
    private val pollingTimer: PollingTimer,
    private val restaurantSource: RestauratnsSource,
    private val bindingSource: BindingSource,
    private val distributionSource: DistributionSource,
    private val paymentDelay: PaymentDelay,
    private val availabilityChecker: ProductAvailabilityChecker,
    productSource: BindingProducts,
) {

    /**
     * Shared by the product and service mapping and wrapped by specialProductMapper, so all three
     * resolve bindings through the same sources.
     */
    private val orderProductMapper = CompoundProductMapper(bindingSource,productSource)

    private val specialProductMapper = CompoundSpecialMapper(orderProductMapper)

    /**
     * orderId wins over initialOrder.orderNumber; initialOrder also seeds the first known status.
     */
    @SuppressLint("DataClassWithNotNullEnumsDetector")
    data class Params(
        val orderId: String?,
        val initialOrder: OrderDto?
    )

    /**
     * Server errors are handled apart from other failures: they are hidden from observers and
     * retried with exponential backoff.
     */
    private fun isServerError(result: Result<*>): Boolean =
        result is Result.Error && result.failure is IOFailure.ServerError

    /**
     * With neither an orderId nor an initial order number, no polling starts and the returned
     * LiveData holds only Result.Error(ConflictFailure.Invalid).
     */
    operator fun invoke(params: Params): LiveData<Result<OrderInfo>> {
        val initialOrder = params.initialOrder

        val orderId = params.orderId ?: initialOrder?.orderNumber
        ?: return MutableLiveData<Result<OrderInfo>>(Result.Error(ConflictFailure.Invalid))

        var previousOrderStatus: OrderStatus? = initialOrder?.status

        // Each value posted here restarts the chain below; the second stage posts again after its
        // delay, which keeps the poll running.
        val pollingLiveData = MutableLiveData(Unit)

        // Backoff for server errors in milliseconds: doubles after each server error, returns to
        // 1000 after any other result.
        var delayPollingTime = 1000L //начальная задержка опроса

        // first holds the pay-hold error time seen on the previous poll, second the one from the
        // current poll; comparing them tells a repeated error from a new one.
        val payHoldError = PairCache<Long?, Long?>()

        return pollingLiveData.switchMap {
            liveData<TimeBasedData<Result<OrderDto>>> {
                // Moves the last poll's pay-hold time into first before this fetch replaces
                // second.
                payHoldError.first = payHoldError.second
                val result = orderDataSource.fetchOrder(orderId)
                if (!isServerError(result)) {
                    delayPollingTime = 1000L
                }
                // The fetch finish time lets the next stage subtract time already spent from the
                // wait.
                emit(TimeBasedData(SystemClock.elapsedRealtime(), result))
            }
        }
            .switchMap { timeBasedOrderResult ->
                liveData<Result<OrderDto>> {
                    val result = timeBasedOrderResult.data

                    // Server errors are not passed on, so observers keep the last good or
                    // non-server result while the retry runs.
                    if (!isServerError(result)) {
                        emit(result)
                    }

                    if (result is Result.Success) {
                        val newStatus = result.data.status
                        if (newStatus != null && newStatus != previousOrderStatus) {
                            // The first known status is only recorded; waitNextPoll is called only
                            // on a change from an earlier status.
                            if (previousOrderStatus != null) {
                                pollingTimer.waitNextPoll()
                            }
                            previousOrderStatus = newStatus
                        }
                    }

                    val pollDelay = if (result is Result.Success) {
                        val order = result.data
                        var payError = order.statusHistory?.lastOrNull {
                            it.status == OrderStatus.PAY_HOLD_ERROR
                        }?.at

                        // The clock is read only when the order is in PAY_HOLD_ERROR with a
                        // timestamp, the only case where the new-error branch below uses it.
                        val currentTime = if (order.status == OrderStatus.PAY_HOLD_ERROR && payError != null) {
                            paymentDelay.loadDate().timeInMillis
                        } else 0L

                        val status = order.status
                        val elapsedTime = SystemClock.elapsedRealtime() - timeBasedOrderResult.time

                        // A pay-hold timestamp counts only while the order is still in that
                        // status; otherwise both cache slots are cleared.
                        if (status != OrderStatus.PAY_HOLD_ERROR) {
                            payError = null
                        }
                        payHoldError.second = payError
                        if (payError == null) {
                            payHoldError.first = null
                        }

                        val default = status?.pollingInterval ?: DEFAULT_POLLING_TIME
                        // Same error as last poll: retry in DELAY_POLL_TIME minus elapsed. New
                        // error at time E: wait until E + 610_000 by the loaded clock. Without a
                        // pay-hold error: status interval (or 300_000) minus elapsed, e.g. 300_000
                        // - 2_000 = 298_000.
                        val orderTimer = payHoldError.second?.let {
                            if (payHoldError.first != null && payHoldError.first == it) {
                                DELAY_POLL_TIME - elapsedTime
                            } else {
                                // a pay hold error not seen on the previous poll
                                it + 610_000L - currentTime
                            }
                        } ?: (default - elapsedTime)

                        // Negative results, e.g. an error time already far past, become 0 and poll
                        // at once.
                        orderTimer.coerceAtLeast(0L)
                    } else {
                        // Non-server failures retry after 30_000 ms; server errors use 1000, 2000,
                        // 4000 and so on, capped at ONE_HOUR.
                        var errorDelay = DELAY_POLL_TIME
                        if (isServerError(result)) {
                            errorDelay = delayPollingTime
                            delayPollingTime = minOf(2 * delayPollingTime, ONE_HOUR)
                        }
                        errorDelay
                    }

                    delay(pollDelay)

                    // postValue is used because this runs inside a coroutine; it fires the first
                    // stage again.
                    pollingLiveData.postValue(Unit)
                }
            }.switchMap { orderResult ->
                liveData<Result<OrderInfo>> {
                    val result = when (orderResult) {
                        is Result.Success -> {
                            // The first channel value becomes the paymentDateTimeMillis argument
                            // of buildOrderInfo.
                            val channelData = distributionSource.getChannelData(orderResult.data.distributionChannel)
                                .asFlow().first()
                            buildOrderInfo(orderResult.data, channelData)
                        }
                        is Result.Error -> orderResult
                    }
                    emit(result)
                }
            }
    }

    private suspend fun buildOrderInfo(
        data: OrderDto,
        paymentDateTimeMillis: Long?
    ): Result<OrderInfo> {
        // Takes only the first value of the merged restaurant stream; it may be null, and the
        // order is still built.
        val restaurant = orderRepository.merge(
            orderRepository.restaurantRepository.getRestaurantById(data.restaurantId)
        ).asFlow().first()

        // Items of type "service" are mapped as services and all others as products.
        val (servicesDto, productsDto) = (data.products ?: emptyList()).partition { it.type == "service" }

        val products = orderProductMapper.toCompoundProducts(productsDto, false)
        val services = orderProductMapper.toCompoundProducts(servicesDto, false)
        val specials = specialProductMapper.buildCompoundOffers(data.specialProducts ?: emptyList(), true)

        // Without an order number the result is Result.Error(ConflictFailure.Empty), after the
        // mapping above has already run.
        val orderNumber = data.orderNumber ?: return Result.Error(ConflictFailure.Empty)
        val city = restaurant?.city
        // Gives "City, Restaurant" when both exist, the name alone without a city, and null
        // without a restaurant.
        val storeAddress = if (restaurant == null || city == null) {
            restaurant?.name
        } else {
            "${city.name}, ${restaurant.name}"
        }

        val currentFullDate: Calendar = paymentDelay.loadDate()
        val actualTimeMillis = currentFullDate.timeInMillis
        // With a restaurant, the day time comes from getDayTimeFor with it; otherwise only the
        // calendar is converted.
        val orderDayTime: DayTime = if (restaurant != null) {
            getDayTimeFor(currentFullDate, restaurant)
        } else {
            toDayTime(currentFullDate)
        }

        var hasAvailablePromotions = false

        val isChargedError = isPaymentRetryNeeded(data, paymentDateTimeMillis, actualTimeMillis)
        // Promotion availability is checked only inside the payment retry window and with a known
        // restaurant; otherwise hasPromos stays false.
        if (isChargedError && restaurant != null){

            val dayPartSchedule: DayPartSchedule? =
                restaurantSource.observeDayPartSchedule(restaurant.id).asFlow().first()
            val availableMenu = dayPartSchedule?.availableNow
            val availableMenuType = availableMenu?.menuType

            val bindType = BoundData.BindType.RESTAURANT

            val boundedItemMap = bindingSource.observeItemsByType(bindType, restaurant.id).asFlow().first()

            val orderProductIds = (data.products ?: emptyList()).map { it.productId }
            val specialsProductIds = (data.specialProducts ?: emptyList())
                .flatMap { it.products ?: emptyList() }.map { it.productId }

            // Minus drops every occurrence of IDs already ordered; distinct then removes repeats
            // among the rest.
            val candidateIds = (specialsProductIds - orderProductIds).distinct()

            // False when no menu is available now; any stops at the first candidate that passes
            // the check.
            hasAvailablePromotions = availableMenuType != null && candidateIds.any { getId ->
                availabilityChecker.checkAvailability(
                    productId = getId,
                    availableMenu = dayPartSchedule,
                    boundItem = boundedItemMap,
                    type = bindType,
                    currentDayTime = orderDayTime,
                    distributionChannel = data.distributionChannel
                )
            }
        }

        val orderInfo = OrderInfo(
            orderId = orderNumber,
            platformNumber = data.orderId,
            type = data.pickUpType,
            restaurant = restaurant,
            storeAddress = storeAddress,
            status = data.status ?: OrderStatus.NEW,
            paymentDate = data.statusHistory ?: emptyList(),
            products = products,
            services = services,
            specials = specials,
            timeZone = data.createdTimeZone,
            date = data.created,
            cookingTime = data.meta?.code,
            totalAmount = data.total,
            redeemedBonuses = data.redeemBonuses,
            accruedBonuses = data.accruedBonuses,
            bonusAmount = data.bonusBalance,
            deliveryAmount = (data.products ?: emptyList()).firstOrNull { dto -> dto.type == "service" }?.price,
            orderDto = data,
            paymentTid = data.paymentData?.id,
            paymentMethod = data.paymentData?.method,
            mcAutoGetBefore = data.mcAutoGetBefore,
            hasPromos = hasAvailablePromotions,
            charitySum = data.charitySum,
            isRedeemable = data.isRedeemable,
            address = data.address,
            statusDetails = data.statusDetails,
        )
        return Result.Success(orderInfo)
    }

    /**
     * True only with a payment time, a status of PAY_HOLD_ERROR or PAY_HOLD_TIMEOUT, and the
     * current time before the window end.
     */
    private suspend fun isPaymentRetryNeeded(
        data: OrderDto,
        paymentDateTimeMillis: Long?,
        currentTimeMillis: Long
    ): Boolean {
        if (paymentDateTimeMillis == null || data.status !in chargedErrorStatuses) {
            return false
        }

        return withContext(Dispatchers.Default) {
            // Window is 4_200_000 ms: paid at T, now T + 4_100_000 gives true, T + 4_200_000 gives
            // false because the comparison is strict.
            val delayFor5MinBeforeDeadline = paymentDateTimeMillis + MAX_PAYMENT_RETRY_TIME
            currentTimeMillis < delayFor5MinBeforeDeadline
        }
    }

}

private const val DEFAULT_POLLING_TIME: Long = 300_000L
/**
 * 3_600_000 + 300_000 + 300_000 = 4_200_000 ms.
 */
private const val MAX_PAYMENT_RETRY_TIME: Long = 3_600_000 + DEFAULT_POLLING_TIME + 5 * 60_000
/**
 * 30_000 ms, used for repeated pay-hold polls and non-server failures.
 */
private const val DELAY_POLL_TIME: Long = DEFAULT_POLLING_TIME / 10

/**
 * Upper limit of the server error backoff.
 */
private const val ONE_HOUR = 60 * 60 * 1000L

/**
 * Statuses for which isPaymentRetryNeeded can return true.
 */
private val chargedErrorStatuses = setOf(OrderStatus.PAY_HOLD_ERROR, OrderStatus.PAY_HOLD_TIMEOUT)
