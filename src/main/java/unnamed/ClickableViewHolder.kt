/*
 * A RecyclerView row holder that keeps its ClickableItemBinding and wires a click listener onto
 * clickableView as soon as it is built.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function0

class ClickableViewHolder(
    val binding: ClickableItemBinding,
    onClick: ItemClickCallback
) : RecyclerView.ViewHolder(binding.root) {
    val onClick: Function0<Unit> = onClick

    init {
        binding.clickableView.setOnClickListener(ClickListenerAdapter(this, 1))
    }
    companion object {
        const val VIEW_TYPE = 0
    }
}
