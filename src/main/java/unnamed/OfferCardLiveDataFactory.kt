/*
 * For each incoming value, builds a new liveData builder that runs OfferCardStateBlock with that
 * value plus the view model, result, restaurant, selections, choices and enabled flag fixed at
 * construction. Every input therefore gets its own LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class OfferCardLiveDataFactory(
    val viewModel: OrderingOfferCardViewModel,
    val result: Result<*>,
    val restaurant: RestaurantExt?,
    val selections: Map<*, *>,
    val choices: Map<*, *>,
    val isEnabled: Boolean,
) : (Any?) -> LiveData<*> {

    override fun invoke(value: Any?): LiveData<*> {
        return liveData(
            y85.a,
            block = OfferCardStateBlock(value, viewModel, result, restaurant, selections, choices, isEnabled),
        )
    }
}
