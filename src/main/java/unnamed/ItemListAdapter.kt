/*
 * A list adapter that diffs its items asynchronously and leaves item views to the given delegates.
 * It also answers position lookups. A lookup gives null when the item at that index is missing or
 * of another type.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class ItemListAdapter(
    vararg delegatesManager: ItemDelegate2<List<IdentifiableListItem2>>,
) : AsyncListDifferDelegationAdapter<IdentifiableListItem2>(ListDiffer(), *delegatesManager), ItemIndex, ItemLookup {
    init {
        setHasStableIds(false)
    }

    override fun getItemAt(itemPosition: Int): TopCategory? = this.currentList?.getOrNull(itemPosition) as? TopCategory

    /**
     * Matching uses equals, so the first equal item wins; the result is -1 when nothing matches or
     * there is no list.
     */
    override fun indexOfItem(item: Any) = currentList?.indexOfFirst { it == item } ?: -1

    override fun getIdAt(itemPosition: Int): String? = (currentList!!.getOrNull(itemPosition) as? ListItemWithId<*>)?.id
}
