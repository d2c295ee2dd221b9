/*
 * Builds a coroutine block that loads ordering offers for a binding and picks the api call from
 * the bound data's bind type.
 */
package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

fun getOrderingOfferBlock(
    boundData: BoundData<*>,
    repositoryHolder: OrderingRepositoryImpl,
    bindingId: String
): suspend CoroutineScope.() -> Any? = {
    val api = repositoryHolder.api
    when (boundData.bindType) {
        // City bindings call the city offer endpoint and restaurant bindings call getOffers. Any
        // other bind type returns Result.Error(ConflictFailure.Invalid) without making a request.
        BoundData.BindType.CITY -> api.getOfferForCity(bindingId, boundData.bindId)
        BoundData.BindType.RESTAURANT -> api.getOffers(bindingId, boundData.bindId)
        else -> Result.Error(ConflictFailure.Invalid)
    }
}
