/*
 * Syncs category entries through ListSyncAdapter, which writes them via a DelegatingListAdapter
 * over remoteStore, and mirrors each entry's tags as title-and-tag CategoryProductEntity rows in
 * localStore through storeFlow. replaceAll first writes through the base class, then adds tag rows
 * only for the entries that filterByMask keeps, given the list and the returned result array.
 * insertAll instead reconciles the tag rows for the given titles. toCategory maps an entry's DTO
 * onto a CategoryModel.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.CategoryDto

class CategoryDataSource(
        apiClient: TimedRequest<CategoryEntry>,
        val remoteStore: CatalogDataSource,
        val localStore: StateRepository,
        timestampStore: TimestampStore,
        ) : ListSyncAdapter<CategoryEntry>(
    apiClient,
    DelegatingListAdapter(remoteStore),
    timestampStore
) {

    val storeFlow: DelegatingListAdapter<CategoryProductEntity> = DelegatingListAdapter(localStore)

    override val cacheKey: String = "categories"

    override val entityClass: Class<CategoryEntry> = CategoryEntry::class.java

    override suspend fun replaceAll(list: List<CategoryEntry>): LongArray {
        val results = super.replaceAll(list)
        // Rows are inserted only when filterByMask keeps at least one entry and those entries
        // yield at least one tag; entries whose tags are null contribute nothing.
        filterByMask(list, results)
                .takeIf { it.isNotEmpty() }
                ?.flatMap { entry -> entry.tags?.map { CategoryProductEntity(entry.title, it) } ?: emptyList() }
                ?.takeIf { it.isNotEmpty() }
                ?.let { storeFlow.insertAll(it) }
        return results
    }

    override suspend fun insertAll(list: List<CategoryEntry>): Int {
        val result = super.insertAll(list)
        // Titles are filled in list order; an empty list gives an empty title query and empty
        // diffs.
        val titles = Array(list.size) { "" }
        val categories = ArrayList<CategoryProductEntity>()
        list.forEachIndexed { index, entry ->
            titles[index] = entry.title
            categories.addAll(entry.tags?.map { tag -> CategoryProductEntity(entry.title, tag) } ?: emptyList())
        }
        // Entries currently stored for these categories
        val stored: List<CategoryProductEntity> = queryInChunks(titles.asList()) { chunk ->
            localStore.findByCategoryTitles(chunk)
        }
        // Both diffs use the entity's equals, so pairs already stored and still present are left
        // alone. Example: stored {(A,x),(A,y)} and new {(A,y),(A,z)} delete (A,x) and insert
        // (A,z). A title whose entry now has no tags loses all its rows.
        storeFlow.store.deleteAll((stored subtract categories).toList())
        storeFlow.insertAll((categories subtract stored).toList())
        return result
    }

    override fun toCategory(entity: CategoryEntry): CategoryModel {
        val dto: CategoryDto = entity.dto
        return dto.run {
            // A null id or title becomes an empty string and a blank parent becomes null.
            // itemsCount uses the subcategory count when that list is non-empty, otherwise the
            // product count, and 0 when products is null.
            CategoryModel(
                id = id ?: "", 
                parent = if (parent.isNullOrBlank()) null else parent, 
                title = title ?: "", 
                type = type, 
                sorting = sorting, 
                itemsCount = if (!subcategories.isNullOrEmpty()) subcategories?.size ?: 0 else products?.size ?: 0, 
                isInMain = inMain
            )
        }
    }
}
