/*
 * A delegate adapter that asks the fragment's view model for more items when the end of the list
 * is bound.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class LoadMoreAdapter (
    private val fragment: MainFragment,
    items: Items,
    delegates: Array<Logger5<List<StartDataItem>>>
) : DelegateAdapter<StartDataItem>(items, delegates) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Request more items once the last item is bound.
        if (position >= itemCount - 1) {
            fragment.viewModel.loadMore(itemCount - 1)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The lookup waits in the labels view's queue; binding is read again inside because it may
        // be null by then.
        fragment.binding?.labels?.post {
            fragment.binding?.labels?.let { fragment.viewModel.findRecyclable(it) }
        }
    }
}
