/*
 * Adapts one FAQ response into sync list data: each faq entry becomes a SyncFaqCategory, count
 * equals that list's size, and updateTime is lastUpdated.
 */
package ru.ralnotra.android.repository.faq

import ru.ralnotra.android.datasource.api.model.FaqResponse
import ru.ralnotra.android.sync.SyncFaqCategory
import ru.ralnotra.android.synchronization.ListData

class FaqCategoryListData(response: FaqResponse) : ListData<SyncFaqCategory> {

    override var offset: Int = 0
        private set

    override val data: List<SyncFaqCategory> = response.faq.map { SyncFaqCategory(it) }

    override val count: Int = response.faq.size

    override val updateTime = response.lastUpdated
}
