/*
 * Delegation adapter for DetailedItem lists. It diffs lists with ListItemDiffUtilCallback and
 * takes its row handlers from the passed ViewModelFunction arguments. It also serves
 * ItemTouchCallback title lookups.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class ItemListAdapter2(vararg viewModels: ViewModelFunction<List<DetailedItem>>) :
    AsyncListDifferDelegationAdapter<DetailedItem>(
        ListItemDiffUtilCallback(),
        *viewModels),
    ItemTouchCallback {

    init {
        // With stable ids on, getItemId must give the same value for an item across list updates.
        enableStableIds(true)
    }

    override fun getItemTitle(position: Int): String? {
        val items = differ.currentList
        val item = CollectionUtils.getOrNull(position, items)
        // Only OfferItem rows have a title; any other item, or no item, gives null.
        if (item is OfferItem) {
            return item.title
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        // Unlike getItemTitle, this indexes the list directly, so an out-of-range position throws.
        val id = differ.currentList[position].id
        return id.hashCode().toLong()
    }
}
