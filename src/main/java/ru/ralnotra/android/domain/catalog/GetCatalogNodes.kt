/*
 * Turns a catalog request into a live stream of catalog nodes, each tagged with the binding they
 * were loaded for. A request whose bind type is NONE follows the bindings emitted by
 * getBindingIfNone; any other request is wrapped as a single-value LiveData. For each binding,
 * switchMap picks the repository query and drops the previous source, and map wraps the list in
 * Result.Success together with the bind's type, id and isAuto flag.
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

class GetCatalogNodes(
    private val getBindingIfNone: () -> LiveData<BoundData<Unit>>,
    private val catalogRepo: CatalogRepository
) {
    operator fun invoke(params: BindParams<Unit>): LiveData<Result<BoundData<List<CatalogNode>>>> {
        // An unbound request takes its binding from getBindingIfNone
        return (params.bind.bindType.takeIf { it == BoundData.BindType.NONE }
            ?.run {
                // Every binding emitted here is paired with the invalidate flag of the original
                // request.
                getBindingIfNone()
                    .map { BindParams(it, params.invalidate) }
            }
            ?: MutableLiveData<BindParams<Unit>>(params))
            .switchMap { bindParams ->
                val bindType = bindParams.bind.bindType

                val sourceLd = when (bindType) {
                    BoundData.BindType.RESTAURANT -> catalogRepo.getCatalogNodesByRestaurant(
                        bindParams.bind.bindId, bindParams.invalidate
                    )
                    BoundData.BindType.CITY -> catalogRepo.getCatalogNodesByCity(
                        bindParams.bind.bindId, bindParams.invalidate
                    )
                    // This branch is reached when getBindingIfNone itself emits a NONE binding; it
                    // yields an empty list and the repository is not queried.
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
