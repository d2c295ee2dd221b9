/*
 * List adapter that adds a pre-draw WidthMatchListener to every view holder it creates, built from
 * the item view and preDrawOffset. preDrawOffset is read at creation time, so changing it affects
 * only holders created later.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

abstract class PreDrawListAdapter<T : List<*>> : ListDelegationAdapter<T> {
    var preDrawOffset: Int = 0

    constructor() : super(AdapterDelegatesManager<T>())

    constructor(delegates: AdapterDelegatesManager<T>) : super(delegates)

    /**
     * Final, so subclasses cannot create holders without the listener.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType).also { viewHolder ->
            viewHolder.itemView.viewTreeObserver.addOnPreDrawListener(WidthMatchListener(viewHolder.itemView, preDrawOffset))
        }
    }
}
