/*
 * Keeps one order up to date by polling: an `update` trigger starts a repository fetch, a middle
 * stage waits before posting to `update` again, and a last stage turns each successful DTO into an
 * OrderInfo. The chain is three chained switchMaps. The polling stages share the mutable
 * `errorDelay` and `lastOrderStatus`, captured per `invoke(params)` call. The suspend
 * `invoke(orderDto, …)` does the conversion and can also be called on its own. It resolves the
 * restaurant, splits products, builds offers and decides whether a failed payment can still be
 * recovered.
 */
package ru.ralnotra.android.domain.ordering.order

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNowUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetOrderInfoUseCase @Inject constructor(
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val ordersRepo: OrdersRepository,
    private val refreshOrdersUseCase: RefreshOrdersUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getOrderingProductsPricesUseCase: GetOrderingProductsPricesUseCase,
    private val getTerminatedOrderDisplayTimeUseCase: GetTerminatedOrderDisplayTimeUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    private val isProductAvailableForOrderNowUseCase: IsProductAvailableForOrderNowUseCase,
    getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    /**
     * Built here rather than injected, and passed into createCompoundOffer, so products and offer
     * contents are assembled by the same instance.
     */
    private val createCompoundProduct = CreateCompoundProductFromOrderProductDtoUseCase(
        getOrderingProductsPricesUseCase, getOrderingComplexProductsUseCase
    )
    private val createCompoundOffer = CreateCompoundOfferFromSpecialProductDtoUseCase(
        createCompoundProduct
    )

    operator fun invoke(params: Params): LiveData<Result<OrderInfo>> {
        // An explicit orderId takes precedence over the initial order's id; with neither, a single
        // Invalid error is returned and no polling starts.
        val orderId = params.orderId ?: params.initialOrder?.id
        ?: return MutableLiveData(Result.Error(ConflictFailure.Invalid))

        // Seeded from the initial order so that a later different status counts as a change; when
        // null, the first status fetched is only recorded.
        var lastOrderStatus = params.initialOrder?.status

        // Starts with a value so the first fetch runs as soon as the result is observed; every
        // later postValue to it re-runs the fetch stage.
        val update = MutableLiveData(Unit)

        // Back-off for server errors, kept across polling rounds; any fetch that is not a server
        // error resets it to one second.
        var errorDelay = 1000L

        return update.switchMap { liveData<TimeBasedData<Result<OrderDto>>> {
            val order = ordersRepo.getOrder(orderId)
            if (!order.isServerError) errorDelay = 1000L
            // The fetch time is recorded so the next wait can subtract the time already spent
            // after the request.
            emit(TimeBasedData(data = order, elapsedRealtime = SystemClock.elapsedRealtime()))
        }}.switchMap { orderWithTime: TimeBasedData<Result<OrderDto>> -> liveData<Result<OrderDto>> {
            // Server errors are not passed downstream, so observers keep the last good result
            // while the back-off runs.
            orderWithTime.data.also { if (!it.isServerError) emit(it) }
            val orderResult = orderWithTime.data
            if (orderResult is Result.Success) {
                orderResult.data?.status?.let { orderStatus ->
                    if (orderStatus != lastOrderStatus) {
                        // The orders list is refreshed only on a real transition, not when the
                        // first status is learned.
                        lastOrderStatus?.let { refreshOrdersUseCase() }
                        lastOrderStatus = orderStatus
                    }
                }
            }
            val timeFromLastRequest = SystemClock.elapsedRealtime() - orderWithTime.elapsedRealtime
            val delay =  if (orderResult is Result.Success) {
                val delay = orderResult.data.status?.delayMillis
                    ?: GetCurrentOrdersUseCase.REQUEST_DELAY_DEFAULT
                // Example: a status delay of 10000 ms and 1500 ms since the fetch gives a wait of
                // 8500 ms; if more time has passed, the wait is 0.
                max(0L, delay - timeFromLastRequest)
            } else if (orderResult.isServerError) {
                // Server errors back off exponentially, capped at one hour
                val oldDelay = errorDelay
                // Successive server errors wait 1000, 2000, 4000 ms and so on; the doubling stops
                // at 3600000 ms.
                errorDelay = min(2 * errorDelay, TimeUnit.HOURS.toMillis(1))
                oldDelay
            } else REQUEST_DELAY_DEFAULT
            delay(delay)
            // Posting restarts the fetch stage, which closes the polling loop.
            update.postValue(Unit)
        }}.switchMap { orderDtoResult: Result<OrderDto> -> liveData(Dispatchers.Default) {
            emit(
                if (orderDtoResult is Result.Success) {
                    val orderDto = orderDtoResult.data
                    val terminateOrderUsecaseValue = getTerminatedOrderDisplayTimeUseCase(
                        orderDto.distributionChannel
                    ).asFlow().first()
                    invoke(orderDto, terminateOrderUsecaseValue)
                } else {
                    // Only non-success results reach this branch, and they are passed on re-typed
                    // without conversion.
                    @Suppress("UNCHECKED_CAST")
                    orderDtoResult as Result<OrderInfo>
                }
            )
        }}
    }

    /**
     * The DTO must carry an id; if it is missing, an Empty error is returned, but only after the
     * restaurant and product lookups have run.
     */
    suspend operator fun invoke(
        orderDto: OrderDto,
        terminateOrderTime: Long?
    ) : Result<OrderInfo> {
        val restaurant = getFullRestaurantUseCase(orderDto.storeId).asFlow().first()
        // Items of DELIVERY_TYPE become service products; every other item is a regular product.
        val (deliveryProducts, standardProducts) = (orderDto.products?: emptyList()).partition {
            it.type == DELIVERY_TYPE
        }
        val compoundStandardProducts = createCompoundProduct(standardProducts)
        val compoundDeliveryProducts = createCompoundProduct(deliveryProducts)
        val compoundOffers = createCompoundOffer(orderDto.specialProducts?: emptyList(), true)
        val id = orderDto.id?: return Result.Error(ConflictFailure.Empty)
        val utcTime = getUtcTimeUseCase()
        // Uses the restaurant's local day time when a restaurant is found, else a day time derived
        // straight from the UTC time.
        val currentTime = restaurant?.getDayTimeFor(utcTime) ?: utcTime.toDayTime()
        // Recovery is offered only if at least one product of the order can be ordered now
        val canBeRecovered = isRecoverable(orderDto, terminateOrderTime, utcTime.timeInMillis)
                && restaurant != null
                && run {
            val schedule = getRestaurantScheduleUseCase(restaurant.id).asFlow().first()
            val menuType = schedule?.availableNow?.menuType
            val prices = getOrderingProductsPricesUseCase(
                BoundData.BindType.RESTAURANT, restaurant.id
            ).asFlow().first()
            // Ids from plain products and from products inside special offers are merged and
            // deduplicated before the availability checks.
            val productIds = ((orderDto.products?.map { it.productId } ?: emptyList()) +
                    (orderDto.specialProducts
                        ?.flatMap { it.products.orEmpty() }
                        ?.map { it.productId }
                        ?: emptyList())).distinct()
            // Without a menu that is available now, nothing can be ordered, so recovery is
            // refused.
            menuType != null && productIds.any { productId ->
                isProductAvailableForOrderNowUseCase(
                    productId,
                    schedule,
                    prices,
                    BoundData.BindType.RESTAURANT,
                    currentTime,
                    orderDto.distributionChannel
                )
            }
        }
        // storeAddress becomes "City, address" when the restaurant has a city, otherwise just the
        // address.
        return Result.Success(
            OrderInfo(
                orderId = id,
                orderNumber = orderDto.orderNumber(),
                pickUpType = orderDto.pickUpType,
                restaurant = restaurant,
                storeAddress = restaurant?.let { cafe ->
                    cafe.city?.let { "${it.name}, ${cafe.address}" }
                        ?: cafe.address
                },
                status = orderDto.status?: OrderStatus.NEW,
                statusHistory = orderDto.statusHistory.orEmpty(),
                products = compoundStandardProducts,
                serviceProducts = compoundDeliveryProducts,
                offers = compoundOffers,
                mcAutoGetBefore = orderDto.mcAutoGetBefore,
                created = orderDto.created,
                createdTimeZone = orderDto.meta?.createdTimezone,
                total = orderDto.total,
                deliveryPrice = orderDto.products?.firstOrNull {
                    // Takes the price of the first service item as the delivery price; null if
                    // there is none.
                    it.type == DELIVERY_TYPE
                }?.price,
                orderDto = orderDto,
                cardNumberEnding = orderDto.paymentData?.pan,
                cardProvider = orderDto.paymentData?.provider,

                cancellationTime = orderDto.cancellationTimeAsCalendar(),
                isRecoverable = canBeRecovered,
            )
        )
    }

    private suspend fun isRecoverable(
        dto: OrderDto,
        terminateOrderTime: Long?,
        currentTimeMillis: Long
    ): Boolean {
        // With no display time known, a failed order is never offered for recovery.
        val displayTime = terminateOrderTime
            ?: return false

        // The current status must be a payment-hold failure. The newest such history entry must
        // also still be within the display window: with the failure at 1000000 ms, a display time
        // of 600000 and now at 1300000, the result is true; at 1700000 it is false.
        return (dto.status == OrderStatus.PAY_HOLD_ERROR
                || dto.status == OrderStatus.PAY_HOLD_TIMEOUT)
                && withContext(Dispatchers.Default) {
            dto.statusHistory
                ?.filter {
                    it.status == OrderStatus.PAY_HOLD_ERROR
                            ||it.status == OrderStatus.PAY_HOLD_TIMEOUT
                }
                ?.maxByOrNull {
                    // Entries without a timestamp sort lowest, so any timed entry wins.
                    it.at ?: Long.MIN_VALUE
                }?.atInMillis()?.let { errorTimeMillis ->
                    errorTimeMillis + displayTime > currentTimeMillis
                }
                ?: false
        }
    }

    /**
     * Separates server failures, which trigger back-off and are hidden, from all other results.
     */
    private val Result<*>.isServerError: Boolean
        get() = this is Result.Error && failure is IOFailure.ServerError

    @SuppressLint("DataClassWithNotNullEnumsDetector")
    data class Params(
        val orderId: String?,
        val initialOrder: OrderDto?
    )

    companion object {
        /**
         * Order items whose type equals this value are treated as delivery and service charges.
         */
        private const val DELIVERY_TYPE = "service"

        /**
         * 30 seconds, used for polling after failures that are not server errors.
         */
        private val REQUEST_DELAY_DEFAULT = TimeUnit.SECONDS.toMillis(30)
    }
}
