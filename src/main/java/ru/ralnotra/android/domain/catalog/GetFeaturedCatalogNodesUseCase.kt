/*
 * Gives featured catalog nodes for a binding, using the same flow as the full catalog but calling
 * the featured repository getters. When the params carry a NONE binding, the binding is taken from
 * the supplied lambda on each emission. Otherwise the given params are used as they are. Every
 * emission is wrapped in Success together with the binding's type, id and isAuto flag.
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

class GetFeaturedCatalogNodesUseCase(
    private val getBindUseCase: () -> LiveData<BoundData<Unit>>,
    private val catalogRepo: CatalogRepository
) {
    operator fun invoke(
        params: BindParams<Unit>
    ): LiveData<Result<BoundData<List<CatalogNode>>>> {
        // Без привязки берём её из getBindUseCase
        val bindParamsLiveData = if (params.bind.bindType == BoundData.BindType.NONE) {
            // Invalidate stays fixed to the caller's value, even when the lambda later emits a
            // different binding.
            getBindUseCase().map { BindParams(it, params.invalidate) }
        } else {
            MutableLiveData(params)
        }
        // switchMap unsubscribes from the previous repository LiveData whenever a new binding
        // arrives, so only the latest binding feeds the result.
        return bindParamsLiveData.switchMap { bindParams ->
            val featuredCatalogNodes: LiveData<List<CatalogNode>> = when (bindParams.bind.bindType) {
                BoundData.BindType.RESTAURANT -> {
                    catalogRepo.getFeaturedCatalogNodesByRestaurant(
                        bindParams.bind.bindId,
                        bindParams.invalidate
                    )
                }
                BoundData.BindType.CITY -> {
                    catalogRepo.getFeaturedCatalogNodesByCity(
                        bindParams.bind.bindId,
                        bindParams.invalidate
                    )
                }
                // If the lambda itself yields NONE, an empty featured list is emitted instead of
                // querying the repository.
                BoundData.BindType.NONE -> { MutableLiveData(emptyList()) }
            }
            featuredCatalogNodes.map { catalog ->
                val bind = bindParams.bind
                Result.Success(
                    BoundData(bind.bindType, bind.bindId, catalog, bind.isAuto)
                )
            }
        }
    }
}
