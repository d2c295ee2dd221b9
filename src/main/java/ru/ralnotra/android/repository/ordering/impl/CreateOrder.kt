/*
 * Turns the order creation params, the chosen payment method and the payment details into one
 * OrderRequest and sends it through the repository's api. The api's result becomes the function's
 * result. Running inside with(repository) gives direct access to the repository's api. The only
 * early exit returns ConflictFailure.Invalid, and it happens before any request is built.
 */
package ru.ralnotra.android.repository.ordering.impl

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.request.OrderRequest

internal suspend fun CoroutineScope.createOrder(
    repository: OrderingRepositoryImpl,
    params: OrderCreationParams,
    storeId: String,
    finalProducts: List<OrderProductDto>,
    paymentMethod: PaymentMethod?,
    paymentToken: String?,
    email: String?,
    mailing: Boolean?,
    pan: String?,
    provider: String?
) = with(repository) {
    // Numeric order type code expected by the API
    val orderType = when (params) {
        is OrderCreationParams.MOPParams -> when (params.pickUpType) {
            is PickUpType.AtTable -> 1
            is PickUpType.AtParking -> 2
            // For example, a MOP order taken at the counter on a tray gets code 5, while a
            // delivery order gets 6 whatever its other details.
            PickUpType.McAuto -> 3
            PickUpType.NightWindow -> 7
            PickUpType.AtCounter.InBag -> 4
            PickUpType.AtCounter.OnTray -> 5
            // A MOP order with no pick-up type, or one the API has no code for (a cell), is refused
            // here, before any request is built.
            null, PickUpType.FromCell -> return@with Result.Error(ConflictFailure.Invalid)
        }
        is OrderCreationParams.DeliveryParams -> 6
    }
    val deliveryInfo = params.toDeliveryInfo()
    // Missing offers are sent as an empty discount list rather than null.
    val discounts = params.offers ?: emptyList()
    val tableNum = extractTableNum(params)
    val carPlate = extractCarPlate(params)
    val paymentTypePayload = paymentMethod?.orderRequestName
    // Only card, SberPay-binding and SBP-binding methods carry an instrument id; any other method,
    // or no method, sends null.
    val paymentInstrumentId = when (paymentMethod) {
        is PaymentMethod.Card -> paymentMethod.id
        is PaymentMethod.YookassaSberPayBindings -> paymentMethod.id
        is PaymentMethod.YookassaSbpBindings -> paymentMethod.id
        else -> null
    }
    val paymentData = OrderRequest.PaymentData(paymentTypePayload, paymentToken, email, mailing, paymentInstrumentId, pan, provider)
    val orderRequest = OrderRequest(storeId, finalProducts, discounts, orderType, tableNum, carPlate, paymentData, deliveryInfo)
    // This call is the last expression of with, so its result is what the caller receives.
    api.createOrder(orderRequest)
}
