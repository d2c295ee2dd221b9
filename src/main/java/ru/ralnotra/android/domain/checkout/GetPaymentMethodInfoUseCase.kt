/*
 * Assembles the payment methods to offer. It starts from the saved methods, default and service
 * reported by CheckoutRepository and always adds a new card. It then adds SBP or Sber options
 * according to the payment service and, for ordering, according to whether the ordering config has
 * SberPay active.
 */
package ru.ralnotra.android.domain.checkout

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethod.NewCard
import ru.ralnotra.android.common.model.ordering.PaymentMethod.SberPay
import ru.ralnotra.android.common.model.ordering.PaymentMethod.YookassaSber
import ru.ralnotra.android.common.model.ordering.PaymentMethod.YookassaSbp
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.common.model.ordering.PaymentService
import ru.ralnotra.android.common.model.ordering.PaymentService.SBER_DIRECT
import ru.ralnotra.android.common.model.ordering.PaymentService.SBER_LEGACY
import ru.ralnotra.android.common.model.ordering.PaymentService.YOOKASSA
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

class GetPaymentMethodInfoUseCase @Inject constructor(
    private val chekoutRepo: CheckoutRepository,
    private val orderingRepository: OrderingConfigRepository,
) {

    /**
     * Предоставляет доступные способы оплаты.
     *
     * @param paymentContext - контекст, в котором используются способы оплаты
     * @param orderId - ID заказа, в рамках которого проводится оплата
     */
    suspend operator fun invoke(paymentContext: PaymentContext, orderId: String? = null): PaymentMethodInfo {
        val available = mutableSetOf<PaymentMethod>()
        var userDefault: PaymentMethod? = null
        var paymentService: PaymentService? = null
        // A failed request is not an error here: the set stays empty, and the default and service
        // stay null, so only a new card is offered.
        chekoutRepo.getUserCardsInfo(orderId).getOrNull()?.let {
            available += it.availableMethods
            userDefault = it.defaultMethod
            paymentService = it.paymentService
        }
        available += NewCard
        // Example: YOOKASSA in an Ordering context with sberPayIsActive true adds YookassaSbp and
        // YookassaSber; in any other context only YookassaSbp is added.
        when (paymentService) {
            YOOKASSA -> {
                available += YookassaSbp
                if (needsSberPay(paymentContext)) {
                    available += YookassaSber
                }
            }
            SBER_LEGACY, SBER_DIRECT -> {
                if (needsSberPay(paymentContext)) {
                    available += SberPay
                }
            }
            else -> Unit
        }
        // NewCard, the fallback, was already added to the set, so a fallback default is always
        // available.
        val default = userDefault ?: PaymentMethod.NewCard
        return PaymentMethodInfo(
            availableMethods = available,
            defaultMethod = default,
            paymentService = paymentService
        )
    }

    /**
     * The && short-circuits, so the ordering config is loaded only for Ordering contexts; a failed
     * or missing config counts as inactive.
     */
    private suspend fun needsSberPay(paymentContext: PaymentContext): Boolean =
        paymentContext is PaymentContext.Ordering && orderingRepository.getOrderingConfig()
            .asFlow().first().getOrNull()?.sberPayIsActive ?: false
}
