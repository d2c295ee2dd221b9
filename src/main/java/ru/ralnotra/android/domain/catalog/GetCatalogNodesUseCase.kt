/*
 * Turns bind params into a live list of catalog nodes tagged with the binding they belong to. A
 * NONE binding is replaced by whatever getBindingIfNone emits. An explicit binding is wrapped in a
 * LiveData that emits once. switchMap then picks the restaurant or city repository source for each
 * binding and drops the previous source when a new binding arrives.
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

class GetCatalogNodesUseCase constructor(
    private val getBindingIfNone: () -> LiveData<BoundData<Unit>>,
    private val catalogRepo: CatalogRepository
) {
    operator fun invoke(
        params: BindParams<Unit>
    ): LiveData<Result<BoundData<List<CatalogNode>>>> {
        // Без привязки берём её из getBindingIfNone
        val bindParamsLiveData = if (params.bind.bindType == BoundData.BindType.NONE) {
            // Each binding emission keeps the invalidate flag from the original params, so a
            // changed binding is queried with the same flag.
            getBindingIfNone().map { BindParams(it, params.invalidate) }
        } else {
            MutableLiveData(params)
        }
        return bindParamsLiveData.switchMap { bindParams ->
            val catalogNodes: LiveData<List<CatalogNode>> = when (bindParams.bind.bindType) {
                BoundData.BindType.RESTAURANT -> {
                    catalogRepo.getCatalogNodesByRestaurant(
                        bindParams.bind.bindId,
                        bindParams.invalidate
                    )
                }
                BoundData.BindType.CITY -> {
                    catalogRepo.getCatalogNodesByCity(
                        bindParams.bind.bindId,
                        bindParams.invalidate
                    )
                }
                // Reached only if the resolved binding is still NONE, which yields an empty list
                // rather than a repository call.
                BoundData.BindType.NONE -> { MutableLiveData(emptyList()) }
            }
            // Every emission is wrapped in Success; no error result is produced here.
            catalogNodes.map { catalog ->
                val bind = bindParams.bind
                Result.Success(
                    BoundData(bind.bindType, bind.bindId, catalog, bind.isAuto)
                )
            }
        }
    }
}
