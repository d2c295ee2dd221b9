/*
 * Builds the category list for a catalog response. First each response category is linked to its
 * parent. Then entries from the sorted list whose ids the response lacks become hidden placeholder
 * categories, kept in sorted-list order and placed ahead of the visible ones. The response's
 * update time becomes the key.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.CatalogResponse
import ru.ralnotra.android.datasource.api.model.response.CategoryDto

class CategoryCatalog(
        items: CatalogResponse,
        sortedIds: List<CategoryEntry>
) : CountedDataSet<CategoryListItem> {

    override val key: Long
    override val count: Int
    override val data: List<CategoryListItem>

    init {
        // Проставляем всем родителя
        items.items.forEach { category ->
            category.subcategories?.forEach { id ->
                val children = items.items.firstOrNull { it.id == id }
                // If an id is listed under several categories, the last one iterated wins; ids
                // with no matching category are skipped.
                children?.parent = category.id
            }
        }

        // Создаем основной список из категорий каталога
        val catalog = items.items.map { CategoryListItem(it, isHidden = false) }

        // Проставляем эмулированные категории для скрытых категорий
        val sortedItems = sortedIds.map { it.id }.toSet()
        val currentItems = items.items.map { it.id }.toSet()
        val difference = sortedItems.minus(currentItems)

        data = sortedIds.filter { difference.contains(it.id) }.map {
            CategoryListItem(
                    CategoryDto(
                            it.products,
                            it.sorting,
                            it.type,
                            it.id,
                            it.title,
                            it.parent
                    ), isHidden = true
            )
        } + catalog

        // Counts only response categories, so 3 of them plus 2 hidden placeholders give data of 5
        // items but a count of 3.
        count = items.items.size
        key = items.lastUpdated
    }
}
