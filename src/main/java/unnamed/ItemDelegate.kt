package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Item delegate for a list of [T] that handles the items of type [I].
 */
public abstract class ItemDelegate<I : T, T, VH : RecyclerView.ViewHolder> : ItemDelegate2<List<T>>() {

    /**
     * Every subclass must be a MatcherItemDelegate, or this cast throws.
     */
    final override fun isForViewType(position: Int, items: List<T>): Boolean =
        (this as MatcherItemDelegate<I, T, VH>).matcher(items[position], items, position)

    final override fun onBindViewHolder(
        items: List<T>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // Holder must be an ItemViewHolder. The item is set before onItemBound so the callback
        // sees it.
        val itemHolder = holder as ItemViewHolder
        itemHolder.item = item as Any
        itemHolder.onItemBound?.invoke(payloads)
    }

}
