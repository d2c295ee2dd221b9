/*
 * For each incoming value, builds a liveData builder on the given context that runs
 * TotalPriceBlock with that value and the view model.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class TotalPriceLiveDataFactory(
    val context: CoroutineContext,
    val viewModel: OrderingOfferCardViewModel,
) : (Any?) -> LiveData<Double> {

    override fun invoke(value: Any?): LiveData<Double> {
        return liveData(context, block = TotalPriceBlock(value, viewModel))
    }
}
