/*
 * Builds one GetCatalogNodes at construction, with GetBindUseCase's invoke as its fallback binding
 * source, and passes each request to it unchanged.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.domain.bound.GetBindUseCase

/**
 * Menu catalog use case; an unbound request takes its binding from GetBindUseCase.
 */
class GetMenuCatalogNodes @Inject constructor(
    getBindUseCase: GetBindUseCase,
    catalogRepo: CatalogRepository
) {
    /**
     * Built once, so every call uses the same repository and binding source.
     */
    private val getBoundCatalog = GetCatalogNodes(
        getBindingIfNone = getBindUseCase::invoke,
        catalogRepo = catalogRepo
    )

    operator fun invoke(params: BindParams<Unit>): LiveData<Result<BoundData<List<CatalogNode>>>> {
        return getBoundCatalog(params)
    }
}
