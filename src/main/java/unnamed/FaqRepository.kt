/*
 * Syncs FAQ categories into local storage through the ListSyncAdapter base, then writes the
 * categories' content entries through a second adapter. syncItems runs prepareItems and lets the
 * base write the categories and return their ids. It filters the list against those ids with
 * CollectionsHelper.filterByMask. The remaining items' contents are flattened into
 * FaqContentEntity rows that carry their category id.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.FaqCategoryEntity
import ru.ralnotra.android.common.model.entity.FaqContentEntity
import ru.ralnotra.android.datasource.api.model.FaqCategoryDto
import ru.ralnotra.android.datasource.api.model.FaqContentDto

class FaqRepository(
    parent: FaqResponseRepository,
    faqCategoryDao: FaqCategorySource,
    faqContentDao: FaqContentSource,
    timestampDao: TimestampStore
) : ListSyncAdapter<FaqCategoryItem>(parent, DelegatingListAdapter(faqCategoryDao), timestampDao) {
    val cacheKey: String = "faq"
    val contentDao: DelegatingListAdapter<FaqContentEntity> = DelegatingListAdapter(faqContentDao)
    val dtoClass: Class<FaqCategoryItem> = FaqCategoryItem::class.java

    override fun mapItem(item: FaqCategoryItem): Any {
        val category: FaqCategoryDto = item.category
        return FaqCategoryEntity(category.id, category.title, category.items)
    }

    override suspend fun syncItems(list: List<FaqCategoryItem>): LongArray {
        prepareItems(list)
        val ids = super.syncItems(list)
        val saved = CollectionsHelper.filterByMask(list, ids)
        if (saved.isNotEmpty()) {
            val contents = saved.flatMap { item ->
                val categoryId = item.id
                item.contents.map { dto: FaqContentDto ->
                    FaqContentEntity(0L, categoryId, dto.title, dto.body, dto.url)
                }
            }
            // Skips the content write when none of the kept categories has content entries.
            if (contents.isNotEmpty()) {
                SuspendCallUtils.callWithFallback(contentDao, contents)
            }
        }
        // Returns the category ids from the base sync; content row ids are not reported.
        return ids
    }

    override fun dtoClass(): Class<FaqCategoryItem> = dtoClass

    override fun cacheKey(): String = cacheKey
}
