/*
 * Lists the payment methods offered at checkout and chooses a default from two sources: the
 * ordering config, which controls SberPay, and the user's stored card info. A new card is always
 * included.
 */
package ru.ralnotra.android.domain.checkout

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

class GetPaymentMethodInfo @Inject constructor(
  private val chekoutRepo: CheckoutRepository,
  private val orderingRepository: OrderingConfigRepository
) {

  suspend operator fun invoke(context: PaymentContext, userId: String? = null): PaymentMethodInfo {
    val availableMethods = mutableSetOf<PaymentMethod>()
    var defaultMethod: PaymentMethod? = null
    // SberPay is considered only for ordering payments, and it is added before card methods.
    if (needsSberPay(context)) {
      availableMethods.add(PaymentMethod.SberPay)
    }
    // A failed card lookup gives null, so its methods and default are skipped.
    chekoutRepo.getUserCardsInfo(userId).getOrNull()?.let {
      availableMethods.addAll(it.availableMethods)
      defaultMethod = it.defaultMethod
    }
    // A new card is always offered and serves as the fallback default
    availableMethods.add(PaymentMethod.NewCard)
    return PaymentMethodInfo(
      availableMethods = availableMethods,
      defaultMethod = defaultMethod ?: PaymentMethod.NewCard
    )
  }

  private suspend fun needsSberPay(paymentContext: PaymentContext): Boolean =
    if (paymentContext !is PaymentContext.Ordering) {
      false
    } else {
      // Only the first emitted config is used; a failed or missing config counts as inactive.
      orderingRepository.getOrderingConfig().asFlow().first().getOrNull()?.sberPayIsActive == true
    }
}
