/*
 * RecyclerView holder that, on creation, attaches an ItemClickListener for itself to
 * binding.clickTarget; ITEM_TYPE is 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    val binding: ItemViewBinding,
    val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val ITEM_TYPE = 0
    }

    init {
        binding.clickTarget.setOnClickListener(ItemClickListener(this))
    }
}
