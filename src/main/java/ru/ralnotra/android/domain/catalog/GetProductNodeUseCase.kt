/*
 * Resolves one product node for a bound string id as a LiveData Result. A NONE binding returns an
 * Empty error at once. Otherwise the node is read from ProductNodeRepository, with a simple node
 * as fallback when the first read yields null. Each emitted node is wrapped with the binding's
 * type, id and auto flag.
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

class GetProductNodeUseCase @Inject constructor(
    private val productNodeRepo: ProductNodeRepository
) {

    operator fun invoke(
        params: BindParams<String>,
        showModif: Boolean = true
    ): LiveData<Result<BoundData<CatalogNode.ProductNode>>> =
        if (params.bind.bindType == BoundData.BindType.NONE)
            /**
             * A NONE binding has nothing to look up, so the repository is never queried and
             * observers get a single Empty error.
             */
            MutableLiveData(Result.Error(ConflictFailure.Empty))
        else
            @Suppress("UNCHECKED_CAST")
            ((if (showModif) productNodeRepo.getCombinedNode(params.bind) else productNodeRepo.getSimpleNode(
                params.bind
            )) as LiveData<CatalogNode.ProductNode?>)
                .switchMap { node ->
                    if (node != null) MutableLiveData<CatalogNode.ProductNode?>(node)
                    else productNodeRepo.getSimpleNode(params.bind) as LiveData<CatalogNode.ProductNode?>
                }.map {
                    // A null here means both the first read and the simple fallback found nothing,
                    // which is reported as Empty rather than Success.
                    if (it != null) Result.Success(BoundData(params.bind.bindType, params.bind.bindId, it, params.bind.isAuto))
                    else Result.Error(ConflictFailure.Empty)
                }
}
