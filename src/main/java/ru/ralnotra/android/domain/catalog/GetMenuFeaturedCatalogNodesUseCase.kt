package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.domain.bound.GetBindUseCase

/**
 * Exposes the featured-catalog flow for the menu, binding it to whatever GetBindUseCase currently
 * returns rather than a caller-supplied binding.
 */
class GetMenuFeaturedCatalogNodesUseCase @Inject constructor(
    getBindUseCase: GetBindUseCase,
    catalogRepo: CatalogRepository
) {

    private val getBoundCatalog = GetFeaturedCatalogNodesUseCase(
        getBindUseCase = { getBindUseCase() },
        catalogRepo = catalogRepo
    )

    operator fun invoke(params: BindParams<Unit>): LiveData<Result<BoundData<List<CatalogNode>>>> =
        getBoundCatalog(params)
}
