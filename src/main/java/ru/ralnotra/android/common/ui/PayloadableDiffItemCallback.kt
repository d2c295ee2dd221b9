package ru.ralnotra.android.common.ui

import androidx.annotation.CallSuper
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.PayloadableItem

/**
 * [getChangePayload] берёт payload у [PayloadableItem], а если его нет — у базового колбэка.
 */
open class PayloadableDiffItemCallback<T : ListItem> : ListItemDiffUtilCallback<T>() {

    @CallSuper
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        // Items that are not PayloadableItem, or that give a null payload, fall back to the base
        // callback's payload.
        return (oldItem as? PayloadableItem<T>)?.getChangePayload(newItem) ?: super.getChangePayload(oldItem, newItem)
    }

}
