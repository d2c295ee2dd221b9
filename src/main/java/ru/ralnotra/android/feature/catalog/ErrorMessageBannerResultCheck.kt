/*
 * Checks whether a banner load Result is an Error and returns Unit in every case without changing
 * any state.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Banner

internal object ErrorMessageBannerResultCheck : (Result<BoundData<List<Banner>>>) -> Unit {
    override fun invoke(result: Result<BoundData<List<Banner>>>) {
        if (result is Result.Error) {
        }
    }
}
