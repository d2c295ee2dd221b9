/*
 * Fetches the FAQ for the stored city from the API and wraps the response as list data for the
 * sync base class.
 */
package ru.ralnotra.android.repository.faq

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.FaqResponse
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.sync.SyncFaqCategory
import ru.ralnotra.android.synchronization.BaseSyncApi
import ru.ralnotra.android.synchronization.ListData

/**
 * The FAQ of the selected city: a sync for a city with none selected fails.
 */
class FaqApi(
    private val mcDonalds: McDonalds,
    private val appPreferences: AppPreferences
) : BaseSyncApi<FaqResponse, SyncFaqCategory>() {

    /**
     * requireNotNull throws IllegalArgumentException before any request is made when no city is
     * stored; updateTime is passed through unchanged.
     */
    override suspend fun getResponse(updateTime: Long): Result<FaqResponse> =
        mcDonalds.api.getFaq(requireNotNull(appPreferences.cityId.value), updateTime)

    /**
     * Every category in the response comes out of FaqCategoryListData.
     */
    override suspend fun toListData(data: FaqResponse): ListData<SyncFaqCategory> = FaqCategoryListData(data)
}
