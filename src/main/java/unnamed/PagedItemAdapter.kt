/*
 * Renders PagedItem lists through one registered delegate that matches type check 3 and binds rows
 * with a refresh callback and the request manager. It also tracks which RecyclerViews it is
 * attached to.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class PagedItemAdapter(next: (FilterOption) -> Unit, requestManager: RequestManager) :
    DelegateAdapter<PagedItem>(PagedItemDiffCallback()),
    RecyclerAttachListener {

    /**
     * Attaching to the same view twice keeps one entry; onDetachedFromRecyclerView removes it.
     */
    val recyclerViews = mutableSetOf<RecyclerView>()

    init {
        // The callback keeps a reference to this adapter along with the next handler.
        val refreshCallback = RecyclerRefreshCallback(
            this,
            next
        )
        delegates.addDelegate(
            BindingAdapterDelegate(
                PagedItemBindingInflater(),
                ItemTypeCheck(3),
                PagedItemViewBinder(refreshCallback, requestManager),
                ParentInflater.INSTANCE
            )
        )
    }

    /**
     * getOrNull gives null for positions outside the current list, e.g. position 5 in a three-item
     * list.
     */
    override fun getTitle(position: Int): String? = listDiffer.items.getOrNull(position)?.title

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViews += recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViews -= recyclerView
    }
}
