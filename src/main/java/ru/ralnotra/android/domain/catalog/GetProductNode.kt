/*
 * Loads one product node for a binding and wraps it in a Result. A NONE binding returns
 * Result.Error(ConflictFailure.Empty) at once, without touching the repository. Otherwise relocate
 * chooses getCombinedNode (the default) or getSimpleNode. A null emission is replaced by the
 * simple-node stream, and a node that is still null becomes the same Empty error.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

class GetProductNode @Inject constructor(
    private val productNodeRepo: ProductNodeRepository
) {
    operator fun invoke(
        params: BindParams<String>,
        relocate: Boolean = true
    ): LiveData<Result<BoundData<CatalogNode.ProductNode>>> {
        // For example, with relocate=false and getSimpleNode emitting null, switchMap subscribes
        // to getSimpleNode again for the same bind, and map turns that null into Error(Empty).
        return params.takeIf { it.bind.bindType == BoundData.BindType.NONE }
            ?.run { MutableLiveData<Result<BoundData<CatalogNode.ProductNode>>>(Result.Error(ConflictFailure.Empty)) }
            ?: (if (relocate) productNodeRepo.getCombinedNode(params.bind)
            else productNodeRepo.getSimpleNode(params.bind))
                // A missing node falls back to the simple node
                .switchMap { node ->
                    node?.run { MutableLiveData(node) } ?: productNodeRepo.getSimpleNode(params.bind)
                }
                .map { node ->
                    node
                        ?.run {
                            val bind = params.bind
                            // A success carries the binding from the request params, not from the
                            // node.
                            Result.Success(BoundData(bind.bindType, bind.bindId, node, bind.isAuto))
                        }
                        ?: Result.Error(ConflictFailure.Empty)
                }
    }
}
