/*
 * DiffUtil callback whose change payload comes from the old item's diffPayload(newItem) when the
 * old item is a PayloadableItem, and is null otherwise, which makes DiffUtil rebind the whole
 * item.
 */
package unnamed

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.PayloadableItem

open class PayloadDiffCallback<T : ListItem> : ListItemDiffUtilCallback() {

  final override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
    val item = oldItem as ListItem
    val other = newItem as ListItem
    val payload = item.takeIf { it is PayloadableItem<*> }?.let {
      (item as PayloadableItem<T>).diffPayload(other as T)
    }
    return payload ?: null
  }
}
