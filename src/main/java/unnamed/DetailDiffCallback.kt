/*
 * Diff callback that counts two list items as the same when they are equal as IDetail values,
 * using equals in both overloads.
 */
package unnamed

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.ListItem

class DetailDiffCallback<T : IDetail> : ListItemDiffUtilCallback() {
    override fun areSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as IDetail == newItem as IDetail

    override fun areSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem as IDetail == newItem as IDetail
}
