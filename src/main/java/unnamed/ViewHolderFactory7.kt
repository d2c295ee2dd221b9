/*
 * Makes view holders by kind, with shared instances for kinds 0 and 1.
 */
package unnamed

import android.view.ViewGroup

/**
 * Creates a view holder for the given parent.
 */
internal class ViewHolderFactory7(
    private val kind: Int,
) : (ViewGroup) -> Any {

    companion object {
        val ITEM_FACTORY = ViewHolderFactory7(0)
        val HEADER_FACTORY = ViewHolderFactory7(1)
    }

    override fun invoke(parent: ViewGroup): Any {
        // Both branches build a CartItemsViewHolder, so every kind, including kinds other than 0
        // and 1, yields the same holder type.
        return when (kind) {
            0 -> CartItemsViewHolder(parent)
            else -> CartItemsViewHolder(parent)
        }
    }
}
