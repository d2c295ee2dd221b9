/*
 * Places an order from the checkout screen. It reads the restaurant's catalog items for the
 * channel, builds order parameters, fills per-item analytics lists and a running sum, then calls
 * the order creation use case. On success it sends an order analytics event, an optional charity
 * event and one navigation event, chosen by payment method and payment link. On an error it posts
 * a notification and, for some failures, disables submit or reloads the restaurant from the
 * delivery state. After either result it clears loading and the confirmed flag; the early return
 * for missing order parameters clears only loading.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentService
import ru.ralnotra.android.common.model.ordering.partitionOrderProducts
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

suspend fun createOrderJob(
    viewModel: CheckoutViewModel,
    restaurant: RestaurantExt,
    channel: DistributionChannel,
    paymentMethod: PaymentMethod?,
    checkoutData: CheckoutData?,
    notificationComment: String?,
    saveCard: Boolean?
) {
    val submitEnabledData = viewModel.submitEnabled
    val loadingData = viewModel.loading
    val notificationEvent = viewModel.notificationEvent

    // Takes only the first value the catalog LiveData emits. A failed or missing result becomes an
    // empty list, so the loop below adds nothing.
    val compoundItems = viewModel.catalogRepository
        .getCatalogLiveData(restaurant.id, channel, true, false)
        .asFlow()
        .first()
        .getOrNull()
        .orEmpty()
    val deliveryCost = viewModel.deliveryInfo.value?.totalDeliveryCost
    val orderParams = viewModel.buildOrderParams(compoundItems.partitionOrderProducts(), deliveryCost)

    // Without order parameters nothing is sent: loading is cleared, but confirmed keeps its value.
    if (orderParams == null) {
        loadingData.value = false
        return
    }

    // Four parallel lists, in catalog order: index i of each describes the same priced item in the
    // order analytics event.
    val itemIds = mutableListOf<String>()
    val itemQuantities = mutableListOf<Int>()
    val itemPrices = mutableListOf<Double>()
    val itemTypes = mutableListOf<String>()
    // Bonuses count only when redeeming is switched on, and missing details give 0.0. The same
    // amount is sent as maxRedeemBonuses.
    val redeemBonus = if (viewModel.redeemBonusesEnabled.value == true) {
        viewModel.redeemBonusDetails.value?.maxRedeemBonuses ?: 0.0
    } else {
        0.0
    }
    // The sum starts at minus the redeemed bonuses. With 100.0 redeemed and one item at 250.0 with
    // quantity 2, the tracked sum is 400.0.
    val eventSum = DoubleBox()
    eventSum.value = 0.0 - redeemBonus
    // Created on the first product that has a combo navigation tag. It stays null when no product
    // has one, and then no mccombo_from parameter is added.
    var mcComboFrom: MutableMap<String, String>? = null

    compoundItems.forEach { item ->
        when (item) {
            is CompoundItem.CompoundProduct -> {
                // A product without a price is left out of every analytics list and the sum, but
                // its combo tag is still recorded below.
                item.priceWithAddons?.toDouble()?.let {
                    itemIds.add(item.product.id.toString())
                    itemQuantities.add(item.quantity)
                    itemPrices.add(it)
                    itemTypes.add("general_menu")
                    eventSum.value += it * item.quantity
                }
                item.mcComboNavigationTag?.let {
                    if (mcComboFrom == null) {
                        mcComboFrom = mutableMapOf()
                    }
                    // Keyed by product id, so a later product with the same id replaces the
                    // earlier tag.
                    mcComboFrom!![item.product.id.toString()] = it
                }
            }
            is CompoundItem.CompoundSpecial.CompoundOffer -> {
                // Offers report specialId as their id. Items of any other kind match no branch and
                // add nothing.
                item.price?.toDouble()?.let {
                    itemIds.add(item.specialId)
                    itemQuantities.add(item.quantity)
                    itemPrices.add(it)
                    itemTypes.add("offer")
                    eventSum.value += it * item.quantity
                }
            }
        }
    }

    // A zero or negative donation becomes null, so neither the request nor the charity event
    // carries it.
    val donationAmount = viewModel.donationAmount.value?.takeIf { it > 0.0 }

    // isSaveCard is true only when payment selection is visible and the selected method can be
    // saved, whatever the caller passed as saveCard.
    val result = viewModel.orderCreationUseCase.createOrder(
        OrderCreationUseCase.OrderParams(
            restaurantId = restaurant.id,
            method = orderParams,
            paymentMethod = paymentMethod,
            checkoutToken = checkoutData?.token,
            pan = checkoutData?.pan,
            service = checkoutData?.provider,
            comment = notificationComment,
            saveCard = saveCard,
            isSaveCard = viewModel.paymentSelectionVisible.value &&
                viewModel.paymentSelection.value?.method?.availableToSave == true,
            maxRedeemBonuses = redeemBonus,
            donationAmount = donationAmount
        )
    )

    when (result) {
        is Result.Success<*> -> {
            val response = result.value
            val order = response.order
            val paymentLink = response.paymentInfo.paymentUrl

            val purchaseId = response.paymentInfo.purchaseId
            // This sum already includes the negative bonus amount, so it can be lower than the sum
            // of the listed prices times quantities.
            val sum = eventSum.value
            viewModel.analytics.trackOrderEvent(
                purchaseId,
                itemIds,
                itemQuantities,
                itemPrices,
                sum,
                mutableMapOf(
                    "screen_name" to viewModel.getScreenName(),
                    "element_type" to itemTypes,
                    "order_type" to channel.toAnalyticsParam()
                ).apply {
                    // Joined as id:tag pairs, so two tagged products give "12:x,15:y".
                    mcComboFrom?.let { typeFrom ->
                        put("mccombo_from", typeFrom.entries.joinToString(",") { typeFromEntry ->
                            "${typeFromEntry.key}:${typeFromEntry.value}"
                        })
                    }
                }
            )
            // The charity rounding step falls back to 0 when charityInfo has no value.
            donationAmount?.takeIf { it > 0.0 }?.let { value ->
                viewModel.analytics.trackEvent(
                    "charity_order_paid",
                    mapOf(
                        "screen_name" to viewModel.getScreenName(),
                        "charity_sum" to value,
                        "charity_rounding_step" to (viewModel.charityInfo.value?.roundingStep ?: 0)
                    )
                )
            }
            // A single-use SberPay method goes to the YooKassa event only when its service is
            // YooKassa and a link exists, and to the SberPay event otherwise. Any other method
            // goes to success when the link is null or blank; otherwise the order is stored and
            // the payment info is posted.
            if (paymentMethod is PaymentMethod.SberPaySingleUse) {
                when {
                    paymentMethod.paymentService == PaymentService.YOOKASSA && paymentLink != null ->
                        viewModel.yookassaOrderEvent.value = Event(order)
                    else -> viewModel.sberPayOrderEvent.value = Event(order)
                }
            } else if (paymentLink.isNullOrBlank()) {
                viewModel.orderSuccessEvent.value = Event(order)
            } else {
                // Only this branch stores the order on the view model; the other branches pass it
                // only inside their event.
                viewModel.order = order
                viewModel.paymentUrlEvent.value = Event(response.paymentInfo)
            }
        }
        is Result.Error -> {
            when (val error = result.failure) {
                is IOFailure.InsufficientBonuses -> {
                    notificationEvent.value = Event(
                        NotificationParam(
                            id = "insufficient_bonuses",
                            message = error.message.plainText()
                        )
                    )
                    // Submit stays disabled after insufficient bonuses or no eligible products,
                    // while a bonus service error leaves it as it was.
                    submitEnabledData.value = false
                }
                is IOFailure.NoEligibleProducts -> {
                    notificationEvent.value = Event(
                        NotificationParam(
                            id = "no_eligible_products",
                            message = error.message.plainText()
                        )
                    )
                    submitEnabledData.value = false
                }
                is IOFailure.BonusServiceError -> {
                    notificationEvent.value = Event(
                        NotificationParam(
                            id = "bonus_service_error",
                            message = error.message.plainText()
                        )
                    )
                }
                is IOFailure.InvalidBonusAmount -> {
                    // Reuses the bonus_service_error id, but the message comes from
                    // failureResource rather than server text. The flag set here makes the
                    // Delivery branch below reload the restaurant even when it has not changed.
                    viewModel.restaurantChanged = true
                    notificationEvent.value = Event(
                        NotificationParam(
                            id = "bonus_service_error",
                            message = result.failure.failureResource()
                        )
                    )
                    viewModel.deliveryState.value?.let { state ->
                        when (state) {
                            is CheckoutDeliveryState.Delivery -> {
                                if (viewModel.restaurant != state.restaurant || viewModel.restaurantChanged) {
                                    viewModel.restaurant = state.restaurant
                                    viewModel.restaurantChanged = false
                                    viewModel.updateRestaurant(state.restaurant, false)
                                }
                            }
                            is CheckoutDeliveryState.Restaurant -> {
                                viewModel.setRestaurant(
                                    restaurant = state.restaurant,
                                    callback = RestaurantSelectionCallback(viewModel, state, IntBox())
                                )
                            }
                            is CheckoutDeliveryState.DeliveryNotEnoughData -> {
                            }
                            // DeliveryNotEnoughData does nothing, while Idle posts the empty-cart
                            // event.
                            CheckoutDeliveryState.Idle -> {
                                viewModel.emptyCartEvent.value = Event(Unit)
                            }
                        }
                    }
                }
                else -> {
                    // Server text: the top-level "message" of an HTTP error body, else "error.message".
                    val errorMessage = when (error) {
                        is IOFailure.RequestError -> error.message
                        is IOFailure.HttpError -> error.body?.let { body ->
                            runCatching {
                                // A body that is not a JSON object throws inside runCatching and
                                // gives null; a blank result is dropped too, so the failure's own
                                // resource is used.
                                val json = JSONObject(body)
                                val message = json.optString("message")
                                if (message.isBlank()) {
                                    // optString returns an empty string for a missing key, so a
                                    // body such as {"error":{"message":"x"}} yields x.
                                    json.optJSONObject("error")?.optString("message") ?: ""
                                } else {
                                    message
                                }
                            }.getOrNull()?.takeIf { it.isNotBlank() }
                        }
                        else -> null
                    }
                    // Server text takes precedence; without it, failureResource of the failure
                    // supplies the message.
                    val notificationMessage: IResourceString = errorMessage?.plainText()
                        ?: error.failureResource()
                    notificationEvent.value = Event(
                        NotificationParam(
                            id = "create_order_error",
                            message = notificationMessage
                        )
                    )
                }
            }
        }
    }

    loadingData.value = false
    viewModel.confirmed = false
}
