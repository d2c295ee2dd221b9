/*
 * Exposes catalog data as LiveData from the data repository. When the bind parameters carry item
 * ids, each emitted result is mapped through CatalogFilterMapper with those ids. With an empty id
 * set, the source LiveData is returned unchanged. The nested CatalogIdCollector walks a catalog
 * map recursively, gathering the product ids that an item's choices, composition and can-add lists
 * reference, along with those of their descendants.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

class CatalogRepository5(private val dataSource: CatalogDataRepository) {

    fun bind(params: BindParams<Set<Long>>): LiveData<Result<CatalogData>> {
        val liveData = dataSource.observeCatalog(
            params.bind.bindType,
            params.bind.bindId,
            params.invalidate
        )

        val ids = params.bind.ids
        return if (ids.isNotEmpty()) {
            // map builds a derived LiveData, so the filter runs again on every emission from the
            // data source.
            liveData.map(CatalogFilterMapper(ids, 1))
        } else {
            liveData
        }
    }

    object CatalogIdCollector {

        // Коллекция для сбора идентификаторов всех вложенных элементов
        fun collectNestedItemIds(catalogMap: Map<Long, CatalogItemDto>, itemId: Long): List<Long> {
            val itemIds = mutableListOf<Long>()

            // An id absent from the map yields an empty list, which is also where recursion stops
            // for leaf products not in the map.
            val catalogItemDto = catalogMap[itemId]
            if (catalogItemDto != null) {
                collectInnerNestedItemIds(catalogItemDto).forEach {
                    itemIds.add(it)
                    // Each child id is added before its own descendants. For example, if item 1
                    // has choice 2 and item 2 has composition 3, the result is [2, 3]. An id
                    // reachable by two paths appears once per path.
                    itemIds.addAll(this.collectNestedItemIds(catalogMap, it))
                }
            }

            return itemIds
        }

        // Коллекция для сбора идентификаторов вложенных элементов только первого вложения
        private fun collectInnerNestedItemIds(catalogItemDto: CatalogItemDto): List<Long> {
            val innerItemIds = mutableListOf<Long>()

            // Entries with a null productId are skipped in all three lists.
            catalogItemDto.choices?.forEach { choiceItemDto ->
                choiceItemDto.productId?.let {
                    innerItemIds.add(it.toLong())
                }
            }

            catalogItemDto.composition?.forEach { compositionItemDto ->
                compositionItemDto.productId?.let {
                    innerItemIds.add(it.toLong())
                }
            }

            catalogItemDto.canAdds?.forEach { canAddItemDto ->
                canAddItemDto.productId?.let {
                    innerItemIds.add(it.toLong())
                }
            }

            return innerItemIds
        }
    }
}
