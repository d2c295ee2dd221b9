/*
 * Polls one order from the orders repository and exposes it as LiveData of OrderInfo. A refresh
 * trigger drives a three-stage switchMap chain: fetch the order, emit it, wait a delay based on
 * status or errors and re-fire the trigger, then map each DTO to OrderInfo off the main thread.
 * The suspend invoke builds OrderInfo from a DTO: products, offers, the restaurant address, and
 * whether the order can be placed again, which isRecoverable gates. The local status and backoff
 * variables live for one call of the LiveData invoke and are shared by its stages.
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
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule
import ru.ralnotra.android.domain.ordering.GetUtcTime
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNow
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

class GetOrderInfo @Inject constructor(
    private val getFullRestaurant: GetFullRestaurant,
    private val ordersRepo: OrdersRepository,
    private val refreshOrders: RefreshOrders,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val getOrderingProductsPrices: GetOrderingProductsPricesUseCase,
    private val getTerminatedOrderDisplayTime: GetTerminatedOrderDisplayTime,
    private val getUtcTime: GetUtcTime,
    private val isProductAvailableForOrderNow: IsProductAvailableForOrderNow,
    getOrderingComplexProducts: GetOrderingComplexProductsUseCase
) {
    /**
     * Shared by createCompoundOffer, so offer products are built with the same price and
     * complex-product sources as ordinary products.
     */
    private val createCompoundProduct = CreateCompoundProductFromOrderProductDto(
        getOrderingProductsPrices,
        getOrderingComplexProducts
    )
    private val createCompoundOffer = CreateCompoundOfferFromSpecialProductDtoUseCase(createCompoundProduct)

    operator fun invoke(params: Params): LiveData<Result<OrderInfo>> {
        // The explicit id wins over the initial order's id. If both are missing, a single Error
        // LiveData is returned and no polling starts.
        val orderId = params.orderId
            ?: params.initialOrder?.id
            ?: return MutableLiveData(Result.Error(ConflictFailure.Invalid))
        // Seeded from the initial order, so a first fetch with the same status does not trigger
        // refreshOrders.
        var currentOrderStatus: OrderStatus? = params.initialOrder?.status
        // Holds an initial value, so the chain starts fetching as soon as it is observed. Each
        // later value restarts the chain.
        val refreshTrigger = MutableLiveData(Unit)
        // Polling delay after server errors; doubled on each consecutive error
        var serverErrorDelay = 1000L
        // Each switchMap drops the previous inner liveData when a new source value arrives, so a
        // new trigger cancels any fetch or wait still running.
        return refreshTrigger
            .switchMap {
                liveData {
                    val result = ordersRepo.getOrder(orderId)
                    if (!result.isServerError()) {
                        // Any result that is not a server error resets the backoff, including
                        // other failures.
                        serverErrorDelay = 1000L
                    }
                    // Records when the fetch finished, so the next stage can subtract the time
                    // already spent from the polling delay.
                    val data = TimeBasedData(result, SystemClock.elapsedRealtime())
                    emit(data)
                }
            }.switchMap { timedResult ->
                liveData {
                    // Server errors are not emitted, so observers keep the last good value while
                    // polling backs off.
                    if (!timedResult.data.isServerError()) emit(timedResult.data)
                    val data = timedResult.data
                    if (data is Result.Success) {
                        val status = data.data?.status
                        if (status != null && status != currentOrderStatus) {
                            // The order list is refreshed only on a change from a known status,
                            // never on the first status seen.
                            if (currentOrderStatus != null) refreshOrders()
                            currentOrderStatus = status
                        }
                    }
                    // Uses the status-specific interval minus the time elapsed since the fetch.
                    // For example, an interval of 10000 ms with 3000 ms elapsed gives a 7000 ms
                    // wait, and a negative result becomes 0.
                    val delayMillis = if (data is Result.Success) {
                        (data.data.status?.delayMillis ?: GetCurrentOrders.REQUEST_DELAY_DEFAULT)
                            .minus(SystemClock.elapsedRealtime() - timedResult.elapsedRealtime)
                            .coerceAtLeast(0L)
                    } else if (data.isServerError()) {
                        // Uses the current backoff, then doubles it for the next error: 1000,
                        // 2000, 4000 ms, and so on, capped at one hour.
                        serverErrorDelay.also {
                            serverErrorDelay = min(2 * it, TimeUnit.HOURS.toMillis(1))
                        }
                    } else {
                        // Non-server failures retry at this class's own 30-second default, not the
                        // one from GetCurrentOrders.
                        REQUEST_DELAY_DEFAULT
                    }
                    delay(delayMillis)
                    // postValue re-fires the trigger, which starts the next fetch and restarts the
                    // whole chain.
                    refreshTrigger.postValue(Unit)
                }
            }.switchMap { result ->
                liveData(Dispatchers.Default) {
                    when (result) {
                        is Result.Success -> {
                            val orderDto = result.data
                            // Reads only the first value of the display-time LiveData for this
                            // order's channel.
                            val timeout =
                                getTerminatedOrderDisplayTime(orderDto.distributionChannel)
                                    .asFlow().first()
                            // Calls the suspend overload below, so each polled DTO is fully
                            // rebuilt into OrderInfo.
                            emit(invoke(orderDto, timeout))
                        }
                        is Result.Error -> emit(result)
                    }
                }
            }
    }

    /**
     * The restaurant lookup can return null. The address and canOrder then fall back, and the
     * OrderInfo is still produced.
     */
    suspend fun invoke(
        orderDto: OrderDto,
        terminatedOrderDisplayTime: Long?
    ): Result<OrderInfo> {
        val restaurant = getFullRestaurant(orderDto.storeId).asFlow().first()
        val products = orderDto.products.orEmpty()
        // Lines typed "service" are delivery charges. They are built separately and kept out of
        // the regular product list.
        val deliveryProducts = products.filter { it.type == DELIVERY_TYPE }
        val otherProducts = products.filter { it.type != DELIVERY_TYPE }
        val compoundProducts = createCompoundProduct(otherProducts)
        val compoundDeliveryProducts = createCompoundProduct(deliveryProducts)
        val compoundOffers = createCompoundOffer(orderDto.specialProducts.orEmpty(), true)
        // A DTO without an id yields an Empty conflict, but only after the compound products have
        // already been built.
        val id = orderDto.id ?: return Result.Error(ConflictFailure.Empty)
        // Gives "City, address" when the city is known, otherwise the bare address, or null
        // without a restaurant.
        val restaurantAddress = restaurant?.city?.let { "${it.name}, ${restaurant.address}" } ?: restaurant?.address
        val now = getUtcTime()
        val currentMillis = now.timeInMillis
        // The day and time used for availability come from the restaurant's location when
        // possible, otherwise from the UTC time.
        val currentTimeInCity = restaurant?.getDayTimeFor(now) ?: now.toDayTime()
        val isRecoverable =
            isRecoverable(orderDto, terminatedOrderDisplayTime, currentMillis = currentMillis)
        // Availability is checked only for recoverable orders with a known restaurant. Otherwise
        // canOrder is false.
        val hasAvailableProducts = if (isRecoverable && restaurant != null) {
            val schedule = getRestaurantSchedule(restaurant.id).asFlow().first()
            val menuType = schedule?.availableNow?.menuType
            val productsPrices = getOrderingProductsPrices(
                BoundData.BindType.RESTAURANT,
                restaurant.id
            ).asFlow().first()
            // Collects ids from the plain products and from every product inside special offers,
            // without duplicates.
            val productsId = (products.map { it.productId } + orderDto.specialProducts
                .orEmpty().flatMap { it.products.orEmpty() }.map { it.productId })
                .distinct()
            // canOrder needs a menu active right now and at least one of the order's products
            // available in it.
            menuType != null && productsId.any {
                isProductAvailableForOrderNow(
                    productId = it,
                    schedule = schedule,
                    availableProductPrices = productsPrices,
                    priceSource = BoundData.BindType.RESTAURANT,
                    dayTime = currentTimeInCity,
                    distributionChannel = orderDto.distributionChannel
                )
            }
        } else {
            false
        }
        // The fee is the price of the first delivery line only. Further delivery lines are not
        // added in.
        val deliveryFee = orderDto.products?.firstOrNull { it.type == DELIVERY_TYPE }?.price
        val cancellationTime = orderDto.cancellationTimeAsCalendar()

        val orderInfo = OrderInfo(
            id = id,
            orderNumber = orderDto.orderNumber(),
            pickUpType = orderDto.pickUpType,
            restaurant = restaurant,
            restaurantAddress = restaurantAddress,
            orderStatus = orderDto.status ?: OrderStatus.NEW,
            statusHistory = orderDto.statusHistory.orEmpty(),
            products = compoundProducts,
            deliveryProducts = compoundDeliveryProducts,
            specialProducts = compoundOffers,
            autoOrderTimeMillis = orderDto.mcAutoGetBefore,
            createdTimestamp = orderDto.created,
            createdTimezone = orderDto.meta?.createdTimezone,
            totalPrice = orderDto.total,
            deliveryFee = deliveryFee,
            orderDto = orderDto,
            tenderCardNumber = orderDto.paymentData?.pan,
            paymentProvider = orderDto.paymentData?.provider,
            cancellationDateTime = cancellationTime,
            canOrder = hasAvailableProducts
        )
        return Result.Success(orderInfo)
    }

    private suspend fun isRecoverable(
        orderDto: OrderDto,
        terminatedOrderDisplayTime: Long?,
        currentMillis: Long,
    ): Boolean {
        // Without a configured display time, no order counts as recoverable.
        return if (terminatedOrderDisplayTime == null) {
            false
        } else if (orderDto.status != OrderStatus.PAY_HOLD_ERROR && orderDto.status != OrderStatus.PAY_HOLD_TIMEOUT) {
            false
        } else {
            withContext(Dispatchers.Default) {
                // Takes the newest PAY_HOLD_ERROR or PAY_HOLD_TIMEOUT history entry, with entries
                // missing `at` ranked lowest, and checks it is still inside the display window.
                // For example, a timestamp of 10000, a window of 5000 and now at 14000 gives 15000
                // > 14000, so true. A missing history gives false.
                orderDto.statusHistory
                    ?.filter { it.status == OrderStatus.PAY_HOLD_ERROR || it.status == OrderStatus.PAY_HOLD_TIMEOUT }
                    ?.maxByOrNull { it.at ?: Long.MIN_VALUE }
                    ?.atInMillis()
                    ?.let { timestamp -> timestamp + terminatedOrderDisplayTime > currentMillis }
                    ?: false
            }
        }
    }

    /**
     * Only IOFailure.ServerError counts here. Other failures use the fixed default delay and are
     * passed through to observers.
     */
    internal fun Result<*>.isServerError(): Boolean {
        return this is Result.Error && failure is IOFailure.ServerError
    }

    @SuppressLint("DataClassWithNotNullEnumsDetector")
    data class Params(
        val orderId: String?,
        val initialOrder: OrderDto?
    )

    companion object {
        /**
         * Retry interval for failures that are not server errors.
         */
        private val REQUEST_DELAY_DEFAULT = TimeUnit.SECONDS.toMillis(30)
        private const val DELIVERY_TYPE = "service"
    }
}
