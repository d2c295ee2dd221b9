/*
 * Picks the LiveData of award offers for the catalog's current binding. With caching allowed it
 * asks the view model's getAwards, passing bind params that carry the invalidation flag and the
 * current distribution channel. Otherwise it returns an immediate success with no offers.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

internal class ResultAwardsSource(
    private val container: CatalogStateContainer?,
    private val model: OrderingCatalogViewModel
) : Function1<Boolean, LiveData<Result<BoundData<List<Offer>>>>?> {
    override fun invoke(useCache: Boolean): LiveData<Result<BoundData<List<Offer>>>>? {
        // The binding may be missing because the container or its state is null, or because no
        // binding is set.
        val bindParamsSource = container?.state?.binding
        // A missing binding, or a null from getAwards, falls to the elvis below and becomes an
        // Error with ConflictFailure.Empty, so the declared nullable result is never actually
        // null.
        return (if (bindParamsSource != null) {
            if (useCache) {
                model.getAwards.invoke(
                    BindParams(
                        bindParamsSource,
                        model.shouldInvalidateAwards
                    ),
                    model.currentDistributionChannel
                )
            } else {
                // The empty success still carries the binding's type, id and auto flag, so
                // consumers can tell which binding it belongs to.
                MutableLiveData<Result<BoundData<List<Offer>>>>(
                    Result.Success(
                        BoundData(
                            bindParamsSource.bindType,
                            bindParamsSource.bindId,
                            emptyList<Offer>(),
                            bindParamsSource.isAuto
                        )
                    )
                )
            }
        } else null)
            ?: MutableLiveData<Result<BoundData<List<Offer>>>>(Result.Error(ConflictFailure.Empty))
    }
}
