package ru.ralnotra.android.feature.catalog.shared

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter

/**
 * Uses asynchronous diffing on a background thread, so items may briefly lag a submitted list.
 */
class CategoriesAdapter(
    vararg delegates: AdapterDelegate<List<ICatalogItem>>
) : AsyncListDifferDelegationAdapter<ICatalogItem>(
    CatalogItemDiffUtilCallback(),
    *delegates
), ElementAdapter, RecyclerViewTabAdapterRedesign {

    init {
        // No stable ids, because subcategory bars are never treated as the same item across
        // updates.
        setHasStableIds(false)
    }

    override fun getElementId(i: Int): String? {
        // getOrNull keeps an out-of-range index from throwing.
        val currentItem = items.getOrNull(i)
        return if (currentItem is IProductItem) {
            currentItem.id
        } else {
            // Only product rows report an analytics element id.
            null
        }
    }

    /**
     * Non-tab rows give null, so only top category rows act as tabs.
     */
    override fun getTab(i: Int): Any? = items?.getOrNull(i) as? TopCategoryVO

    /**
     * Position is found by equality; -1 means the tab is absent or the list is not set.
     */
    override fun getAdapterPosition(tab: Any): Int = items?.let { categories ->
        categories.forEachIndexed { index, category ->
            if (category == tab) {
                return@let index
            }
        }
        -1
    } ?: -1
}
