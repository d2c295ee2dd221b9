/*
 * Extracts bound catalog nodes from a Result, giving the data on success and null on error.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

internal object BoundCatalogSelector : (Result<BoundData<List<CatalogNode>>>) -> BoundData<List<CatalogNode>>? {

    override fun invoke(result: Result<BoundData<List<CatalogNode>>>): BoundData<List<CatalogNode>>? {
        // The failure details are dropped here; ErrorMessageResultHandler takes the same Result
        // type and turns the failure into a message.
        return when (result) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }

}
