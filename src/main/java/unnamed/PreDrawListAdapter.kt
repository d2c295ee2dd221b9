package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class PreDrawListAdapter<T : List<*>> : BaseListAdapter<T> {
    var preDrawOffset: Int = 0

    constructor() : super(ViewTypeDelegates())

    constructor(delegates: ViewTypeDelegates) : super(delegates)

    /**
     * Each created holder's item view gets a pre-draw listener using the current preDrawOffset, so
     * later changes reach only newer holders.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates.createViewHolder(parent, viewType).also { viewHolder ->
            viewHolder.itemView.viewTreeObserver.addOnPreDrawListener(WidthMatchListener(viewHolder.itemView, preDrawOffset))
        }
    }
}
