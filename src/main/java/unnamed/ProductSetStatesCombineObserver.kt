/*
 * Handles new product set states in the join of states and options. It bumps the states counter
 * and, once options have emitted, builds one selection for each state whose set id has options, in
 * the order of the states map.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.ProductSetState
import ru.ralnotra.android.common.model.ordering.ProductOptions

/** Joins new product set states with the current options; sets without options are skipped. */
class ProductSetStatesCombineObserver(
    val statesVersion: Ref.IntRef,
    val optionsVersion: Ref.IntRef,
    val output: MediatorLiveData<List<OrderingProductSelection>>,
    val options: LiveData<*>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        statesVersion.element++
        if (optionsVersion.element >= 0) {
            val optionsMap = options.value as Map<*, *>?
            val states = value as Map<String, AnonymousProductSetState>
            output.value = states.mapNotNull { (key, state) ->
                val setState = ProductSetState(key, state.amount, state.productId)
                // The options value must be non-null here. A state whose key has no options, such
                // as set C when options hold only A and B, is dropped.
                val productOptions = optionsMap!![key] as ProductOptions?
                if (productOptions == null) null else OrderingProductSelection(setState, productOptions)
            }
        }
    }
}
