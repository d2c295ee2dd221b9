/*
 * Turns a bind-catalog result into live compound cart items. On Success, the cart's product ids
 * are collected on a background dispatcher, the products for those ids are loaded, and the result
 * is paired with the offers stream. Each pair is mapped to CompoundItem lists by
 * CompoundLiveDataMapper. A bind Error is re-emitted as a single-value LiveData.
 */
package unnamed

import ru.ralnotra.android.common.util.combineLatest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class CartDataMapper(
    private val offersLiveData: LiveData<Result<*>>,
    private val cartItems: List<CartItem>,
    private val useCase: CartCompoundItemsUseCase,
    private val distributionChannel: DistributionChannel,
    private val showOnlyAvailable: Boolean
) : (Result<CatalogData>) -> LiveData<Result<List<CompoundItem>>> {

    override fun invoke(param: Result<CatalogData>): LiveData<Result<List<CompoundItem>>> {
        return when (param) {
            is Result.Success -> {
                val data = param.data
                // The id set is computed once per bind result. distinctUntilChanged keeps an
                // identical set from triggering a second product load.
                val productsLiveData = liveData<Set<Long>>(
                    Dispatchers.Default,
                    block = ProductIdsLiveDataBuilder(cartItems, data)
                )
                    .distinctUntilChanged()
                    .switchMap(CatalogLiveDataMapper(useCase, data))
                // Every new product list or offers result re-runs the compound mapping, and
                // switchMap discards the mapping still running for the previous pair.
                combineLatest(productsLiveData, offersLiveData)
                    .switchMap(CompoundLiveDataMapper(cartItems, data, distributionChannel, showOnlyAvailable))
            }
            is Result.Error -> MutableLiveData<Result<List<CompoundItem>>>(param)
        }
    }
}
