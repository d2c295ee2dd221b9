/*
 * Shared helper behind both simple-product use cases. It turns a binding of product ids into a
 * LiveData Result holding a map of simple nodes.
 */
@file:JvmName("GetSimpleProductNodesUseCaseKt")

package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

internal fun getSimpleProductFromRepo(
    boundProductIds: BoundData<List<Long>>,
    repository: ProductNodeRepository,
    showDipping: Boolean
): LiveData<Result<Map<String, CatalogNode.ProductNode.SimpleProductNode>>> = if (boundProductIds.bindType == BoundData.BindType.NONE) {
    // A NONE binding yields an Empty error without touching the repository. Any other binding
    // passes showDipping and the ids to getSimpleNodesByProductIds, and every map it emits is
    // wrapped as Success.
    MutableLiveData(Result.Error(ConflictFailure.Empty))
} else
    repository.getSimpleNodesByProductIds(showDipping, boundProductIds)
        .map { Result.Success(it) }
