/*
 * Recomputes an enabled flag when the ordering state pair changes, reading the latest availability
 * from the source LiveData. It writes the same target with the same formula as
 * EnabledOnAvailabilityUpdate, with the counters swapped.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.ProductAvailability

/**
 * Вычисляет признак доступности по состоянию заказа и доступности продукта.
 */
class EnabledOnStateUpdate(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MutableLiveData<Boolean>,
    private val source: LiveData<ProductAvailability>
) : (Pair<OrderingState?, *>?) -> Unit {

    /**
     * Ответ на обновление состояния заказа.
     */
    override fun invoke(pair: Pair<OrderingState?, *>?) {
        // This counter is bumped before the guard, so it advances even when nothing is written.
        version.element++
        if (sourceVersion.element < 0) {
            return
        }
        // A null pair and a null first element both lead to false.
        val state = pair?.first
        target.value = if (state == null) false else {
            // This blocks only delivery that has an address with no restaurant resolved for it.
            val intervalValid = state !is OrderingState.DeliveryInfo
                || state.address == null // доставка без адреса
                || state.restaurant != null // ресторан для адреса определён
            // Before any availability arrives, source.value is null and the safe cast gives false.
            intervalValid && (source.value as? ProductAvailability.ProductMenuTypeAvailability)?.isAvailable == true
        }
    }
}
