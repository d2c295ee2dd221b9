/*
 * Lets a list adapter update only the checkmark when an item's checked state is the only thing
 * that changed. Subclasses say whether everything but the check matches, and any other change goes
 * to the parent callback.
 */
package ru.ralnotra.android.common.ui

import ru.ralnotra.android.common.model.Checkable
import ru.ralnotra.android.common.model.ListItem

abstract class CheckableDiffItemCallback<T : ListItem> : ListItemDiffUtilCallback<T>() {

    /**
     * Returns PAYLOAD_CHECK_CHANGED only when both items are Checkable, isChecked differs and
     * areContentsTheSameExceptCheck is true. For example, a row going from unchecked to checked
     * with the same text gets this payload. If its text also changed, the null result falls
     * through the elvis to super.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return if (oldItem is Checkable && newItem is Checkable &&
            oldItem.isChecked != newItem.isChecked &&
            areContentsTheSameExceptCheck(oldItem, newItem)) {
            PAYLOAD_CHECK_CHANGED
        } else {
            null
        } ?: super.getChangePayload(oldItem, newItem)
    }

    abstract fun areContentsTheSameExceptCheck(oldItem: T, newItem: T): Boolean

    companion object {

        const val PAYLOAD_CHECK_CHANGED = "payload_check_changed"
    }
}
