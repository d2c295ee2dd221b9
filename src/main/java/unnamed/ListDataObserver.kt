/*
 * Watches a RecyclerView adapter and reacts only to insertions at position 0 by posting
 * StartFragmentRunnable(owner, 1) to the menu list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Подписка на изменение данных с помощью обсервера.
 */
class ListDataObserver(
    val owner: StartFragment,
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            // Nothing is posted once the fragment's binding is gone.
            val binding = owner.binding ?: return
            binding.rvMenuList.post(StartFragmentRunnable(owner, 1))
        }
    }
}
