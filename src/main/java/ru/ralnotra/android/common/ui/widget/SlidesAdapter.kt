package ru.ralnotra.android.common.ui.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * SlidesAdapter is used to store logic with carousels that can also prepare
 * layout to look like simulated draw on the screen
 */
abstract class SlidesAdapter<T : List<*>>(delegatesManager: AdapterDelegatesManager<T>) : ListDelegationAdapter<T>(delegatesManager) {

    /**
     * Read at view holder creation, so it must be set before items are created to take effect.
     */
    internal var horizontalOffset: Int = 0

    constructor() : this(AdapterDelegatesManager())

    constructor(vararg delegates: AdapterDelegate<T>) : this(AdapterDelegatesManager(*delegates))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every created holder gets its own pre-draw listener that adjusts the item width using
        // the offset.
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            holder.itemView.viewTreeObserver.addOnPreDrawListener(
                WidthAdjustPreDrawListener(holder.itemView, horizontalOffset)
            )
        }
    }
}
