/*
 * Loads the offers for a product key, scoped by the bound data's city or restaurant id, and emits
 * either a Success holding a new BoundData that carries the loaded offer or the repository's Error
 * unchanged.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

internal suspend fun LiveDataScope<Result<*>>.BoundOfferSource(data: BoundData<Unit>, dependencies: ScreenDependencies2, key: String) {
    val type = data.bindType()
    // NONE passes no ids, CITY puts bindId in the city slot and RESTAURANT puts it in the
    // restaurant slot, so at most one scope id reaches the repository.
    val ids: Pair<String?, String?> = when (type) {
        BoundData.BindType.NONE -> Pair(null, null)
        BoundData.BindType.CITY -> {
            val s = data.bindId()
            Pair(s, null)
        }
        BoundData.BindType.RESTAURANT -> {
            val s = data.bindId()
            Pair(null, s)
        }
        else -> {
            NoWhenBranchFailures.fail()
            return
        }
    }
    val cityId = ids.first
    val restaurantId = ids.second
    val repository = dependencies.repository
    var result = repository.loadOffersForProduct(key, cityId, restaurantId) as Result<*>
    if (result is Result.Success<*>) {
        val offer = result.data() as Offer
        val type2 = data.bindType()
        val s = data.bindId()
        val payload = data.payload()
        val e = data.isEnabled()
        // The new BoundData keeps the original bind type, id and enabled flag, with the loaded
        // offer in the payload position.
        val bound = BoundData(type2, s, offer, e)
        result = Result.Success(bound)
    } else if (result !is Result.Error<*>) {
        NoWhenBranchFailures.fail()
        return
    }
    // Emits exactly once per call; the unexpected-result branches return before this without
    // emitting.
    emit(result)
}
