/*
 * Resolves a request into a live stream of featured catalog nodes, each tagged with its binding. A
 * request whose bind type is NONE follows the bindings emitted by getBindUseCase; any other
 * request is used as a single-value LiveData. For each binding, switchMap chooses the restaurant
 * or city featured query and drops the previous source, and map wraps the list in Result.Success
 * with the bind's type, id and isAuto flag.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

class GetFeaturedCatalogNodes(
    private val getBindUseCase: () -> LiveData<BoundData<Unit>>,
    private val catalogRepo: CatalogRepository
) {
    operator fun invoke(params: BindParams<Unit>): LiveData<Result<BoundData<List<CatalogNode>>>> {
        // An unbound request takes its binding from getBindUseCase
        return (params.bind.bindType.takeIf { it == BoundData.BindType.NONE }
            ?.run {
                // The original request's invalidate flag is reused for each binding this stream
                // emits.
                getBindUseCase()
                    .map { BindParams(it, params.invalidate) }
            }
            ?: MutableLiveData<BindParams<Unit>>(params))
            .switchMap { bindParams ->
                val bindType = bindParams.bind.bindType

                val sourceLd = when (bindType) {
                    BoundData.BindType.RESTAURANT -> catalogRepo.getFeaturedCatalogNodesByRestaurant(
                        bindParams.bind.bindId, bindParams.invalidate
                    )
                    BoundData.BindType.CITY -> catalogRepo.getFeaturedCatalogNodesByCity(
                        bindParams.bind.bindId, bindParams.invalidate
                    )
                    // A NONE binding can still arrive from getBindUseCase; it then produces an
                    // empty list without any repository call.
                    BoundData.BindType.NONE -> MutableLiveData<List<CatalogNode>>(emptyList())
                }
                sourceLd
                    .map { catalog ->
                        val bind = bindParams.bind
                        Result.Success(BoundData(bind.bindType, bind.bindId, catalog, bind.isAuto))
                    }
            }
    }
}
