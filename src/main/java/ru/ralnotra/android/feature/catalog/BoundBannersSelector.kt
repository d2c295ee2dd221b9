/*
 * Extracts the bound banner data from a Result, so callers get either the data or null.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Banner

internal object BoundBannersSelector : (Result<BoundData<List<Banner>>>) -> BoundData<List<Banner>>? {
    /**
     * An Error maps to null, so the failure itself is not passed on from here.
     */
    override fun invoke(result: Result<BoundData<List<Banner>>>): BoundData<List<Banner>>? = when (result) {
        is Result.Success -> result.data
        is Result.Error -> null
    }
}
