/*
 * Produces offers for a binding by first settling which binding applies and then switching to the
 * matching data source call. Params without a binding are replaced by the repository's restaurant
 * binding stream, mapped through BindParamsMapper. Params with a binding are used directly. Each
 * emitted binding goes to restaurant or city offers, and an unbound one becomes a failure. Every
 * result then passes through OffersResultMapper with the original params.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class OffersRepository3 constructor(
        val repository: BindUseCase,
        val offersDataSource: OffersDataSource,
) {

    fun getOffers(bindParams: BindParams<String>): LiveData<Result<BoundData<List<Offer>>>> {

        val restaurantIdLiveData =
                if (bindParams.bind.bindType == BoundData.BindType.NONE) {
                    repository
                            .observeBound(BoundData.BindType.RESTAURANT)
                            .map(BindParamsMapper(bindParams, 1))
                } else {
                    MutableLiveData(bindParams)
                }

        // switchMap drops the previous offers request whenever a new binding is emitted, so only
        // the latest binding's result reaches observers.
        return restaurantIdLiveData.switchMap { params: BindParams<*> ->
            when (params.bind.bindType) {
                BoundData.BindType.RESTAURANT -> {
                    // The id is read from the original bindParams, while bindId comes from the
                    // emitted params.
                    val restaurantId = bindParams.bind.data
                    offersDataSource.getRestaurantOffers(
                            restaurantId,
                            params.bind.bindId,
                    )
                }
                BoundData.BindType.CITY -> {
                    val cityId = bindParams.bind.data
                    offersDataSource.getCityOffers(
                            cityId,
                            params.bind.bindId,
                            false,
                    )
                }
                // An unbound binding produces a ConflictFailure.Invalid error instead of a data
                // source call.
                BoundData.BindType.NONE ->
                    MutableLiveData(
                            Result.Error(
                                    ConflictFailure.Invalid
                            )
                    )
            }
        }.map(OffersResultMapper(bindParams, 1))
    }
}
