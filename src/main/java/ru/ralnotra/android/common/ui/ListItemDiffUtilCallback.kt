/*
 * Tells DiffUtil how to compare ListItem values: the same entry by id plus class, and unchanged
 * contents by contentHash alone.
 */
package ru.ralnotra.android.common.ui

import androidx.recyclerview.widget.DiffUtil
import ru.ralnotra.android.common.model.ListItem

public open class ListItemDiffUtilCallback<T : ListItem> : DiffUtil.ItemCallback<T>() {
    /**
     * Contents count as unchanged whenever contentHash values are equal.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.contentHash == newItem.contentHash
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // isInstance also accepts a subclass of the old item's class, so equal ids on unrelated
        // item types never count as one entry.
        return oldItem.id == newItem.id &&
                oldItem.javaClass.isInstance(newItem)
    }
}
