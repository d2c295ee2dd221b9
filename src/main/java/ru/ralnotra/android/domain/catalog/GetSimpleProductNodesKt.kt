/*
 * Shared lookup of simple product nodes by product id that wraps the repository's map in a Result.
 */
@file:JvmName("GetSimpleProductNodesKt")

package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

internal fun getSimpleProductFromRepo(
    data: BoundData<List<Long>>,
    repository: ProductNodeRepository,
    isPairOnly: Boolean
): LiveData<Result<Map<String, CatalogNode.ProductNode.SimpleProductNode>>> {
    // A NONE binding never reaches the repository and yields Result.Error(ConflictFailure.Empty).
    return if (data.bindType == BoundData.BindType.NONE) {
        MutableLiveData(Result.Error(ConflictFailure.Empty))
    } else {
        // isPairOnly is passed through unchanged, and each emitted map becomes Result.Success.
        repository.getSimpleNodesByProductIds(isPairOnly, data).map { Result.Success(it) }
    }
}
