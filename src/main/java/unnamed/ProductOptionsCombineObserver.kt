/*
 * Handles new options in the join of product set states and their options. It bumps the options
 * counter and, once states have emitted, rebuilds the selection list from the current states map,
 * in that map's order.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.ProductSetState
import ru.ralnotra.android.common.model.ordering.ProductOptions

/** Joins new options with the current product set states; sets without options are skipped. */
class ProductOptionsCombineObserver(
    val optionsVersion: Ref.IntRef,
    val statesVersion: Ref.IntRef,
    val output: MediatorLiveData<List<OrderingProductSelection>>,
    val states: LiveData<*>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        optionsVersion.element++
        if (statesVersion.element >= 0) {
            val statesMap = states.value as Map<String, AnonymousProductSetState>
            val optionsMap = value as Map<*, *>?
            output.value = statesMap.mapNotNull { (key, state) ->
                val setState = ProductSetState(key, state.amount, state.productId)
                // Throws if the options value is null. Example: states for sets A and B with
                // options only for A give a single selection, for A.
                val productOptions = optionsMap!![key] as ProductOptions?
                if (productOptions == null) null else OrderingProductSelection(setState, productOptions)
            }
        }
    }
}
