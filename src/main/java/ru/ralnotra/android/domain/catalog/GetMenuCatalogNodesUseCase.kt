/*
 * Provides the injectable menu catalog entry point by building a GetCatalogNodesUseCase from the
 * injected bind lookup and repository. Every call is forwarded to it unchanged.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.domain.bound.GetBindUseCase
import javax.inject.Inject

/**
 * Menu catalog for the current binding, resolving a NONE binding through GetBindUseCase.
 */
class GetMenuCatalogNodesUseCase @Inject constructor(
    getBindUseCase: GetBindUseCase,
    catalogRepo: CatalogRepository
) {

    /**
     * The method reference means GetBindUseCase is invoked afresh each time a NONE binding has to
     * be resolved.
     */
    private val getBoundCatalog = GetCatalogNodesUseCase(
        getBindUseCase::invoke, catalogRepo
    )

    operator fun invoke(params: BindParams<Unit>): LiveData<Result<BoundData<List<CatalogNode>>>> {
        return getBoundCatalog(params)
    }

}
