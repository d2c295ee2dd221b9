/*
 * Recomputes an enabled flag when product availability changes, reading the latest ordering state
 * from the pair source. It writes the same target with the same formula as EnabledOnStateUpdate,
 * and the two share counters with the roles swapped.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.ProductAvailability

/**
 * Вычисляет признак доступности при обновлении доступности продукта.
 */
class EnabledOnAvailabilityUpdate(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val target: MutableLiveData<Boolean>,
    private val pairSource: LiveData<Pair<OrderingState?, *>>
) : (ProductAvailability?) -> Unit {

    /**
     * Ответ на обновление доступности.
     */
    override fun invoke(availability: ProductAvailability?) {
        // This counter is bumped before the guard, so it advances even when the call returns
        // early.
        sourceVersion.element++
        if (version.element < 0) {
            // Nothing is written while the paired counter is negative.
            return
        }
        val state = pairSource.value?.first
        // A missing pair or state gives false.
        target.value = if (state == null) false else {
            // Only a delivery state with an address but no restaurant fails; non-delivery states
            // and delivery without an address pass.
            val intervalValid = state !is OrderingState.DeliveryInfo
                || state.address == null // доставка без адреса
                || state.restaurant != null // ресторан для адреса определён
            // Only ProductMenuTypeAvailability with isAvailable true enables; null or any other
            // subtype gives false.
            intervalValid && (availability as? ProductAvailability.ProductMenuTypeAvailability)?.isAvailable == true
        }
    }
}
