/*
 * A base adapter delegate that makes the library's protected hooks public so other code can call
 * them directly. It claims every item and position, and leaves view holder creation and binding to
 * subclasses.
 */
package ru.ralnotra.android.common.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

abstract class AdapterDelegatePublic<T : Any> : AdapterDelegate<T>() {

    public override fun isForViewType(items: T, position: Int) = true
    public abstract override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    public abstract override fun onBindViewHolder(
            items: T,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any?>
    )

    public override fun onViewRecycled(holder: RecyclerView.ViewHolder) = super.onViewRecycled(holder)
}
