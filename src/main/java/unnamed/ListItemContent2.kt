/*
 * Renders one chat list row in Compose: a DateHeader for a DateItem and a ChatMessageItem for a
 * TextMessageItem. Each message callback is stored in the composer's remembered slots and rebuilt
 * only when the inputs it captures change, so recompositions reuse the same instances. A row is
 * marked selected by comparing the selected state's name with the item id.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer

class ListItemContent2(
    @JvmField val items: List<ChatItem>,
    @JvmField val onSelect: (ChatItem.TextMessageItem) -> Unit,
    @JvmField val context: Context,
    @JvmField val onExpand: (ChatItem.TextMessageItem) -> Unit,
    @JvmField val onCollapse: (ChatItem.TextMessageItem) -> Unit,
    @JvmField val onDismiss: (Any?) -> Unit,
    @JvmField val selectedState: imb<NameHolder?>,
    @JvmField val expandedState: imb<NameHolder?>,
) : QuadFunction {
    override fun invokeItem(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as nk9
        val index = (o1 as Number).toInt()
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // The scope (mask 6) and index (mask 0x30) bits are filled in only when the caller left
        // them at 0. For example, changed = 0 with an unchanged scope and a changed index gives
        // dirty = 2 or 32 = 34.
        var dirty = if (changed and 6 == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The first argument is false only when dirty and 0x93 equals 146. With dirty = 34 the
        // masked value is 2, so the body runs; when the argument is false the group may be
        // skipped.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            val item = items[index]
            composer.startReplaceGroup(595412614)
            if (item is ChatItem.DateItem) {
                composer.startReplaceGroup(595444295)
                DateHeader(item.date, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Any other item type closes the group it opened before throwing, so the
                // composer's group nesting stays matched.
                if (item !is ChatItem.TextMessageItem) {
                    composer.startReplaceGroup(-1504813795)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(595575549)
                val isSelected = selectedState.value?.name == item.id
                val empty = Composer.Empty

                val onSelect = this.onSelect
                val selectChanged = composer.changed(onSelect) or composer.changed(item)
                // The remembered slots are read in a fixed order (click, expanded change, copy,
                // expand, collapse), and the composer matches them by position. Reordering these
                // blocks would hand stored callbacks to the wrong slot.
                var onItemClick = composer.rememberedValue()
                if (selectChanged || onItemClick == empty) {
                    onItemClick = { onSelect(item) }
                    composer.updateRememberedValue(onItemClick)
                }

                var onExpandedChange = composer.rememberedValue()
                // The expanded handler is created only when this slot is still empty, with no
                // input check like the other callbacks.
                if (onExpandedChange == empty) {
                    onExpandedChange = ExpandedStateHandler(expandedState)
                    composer.updateRememberedValue(onExpandedChange)
                }

                val context = this.context
                val contextChanged = composer.changedInstance(context)
                var onCopyMessage = composer.rememberedValue()
                // The copier is rebuilt when a different Context instance arrives, since
                // changedInstance compares by identity.
                if (contextChanged || onCopyMessage == empty) {
                    onCopyMessage = ClipboardCopier(context)
                    composer.updateRememberedValue(onCopyMessage)
                }

                val onExpand = this.onExpand
                val expandChanged = composer.changed(onExpand) or composer.changed(item)
                var onExpandClick = composer.rememberedValue()
                if (expandChanged || onExpandClick == empty) {
                    onExpandClick = { onExpand(item) }
                    composer.updateRememberedValue(onExpandClick)
                }

                val onCollapse = this.onCollapse
                val collapseFunctionChanged = composer.changed(onCollapse)
                val collapseChanged = composer.changed(item) or collapseFunctionChanged
                var onCollapseClick = composer.rememberedValue()
                if (collapseChanged || onCollapseClick == empty) {
                    onCollapseClick = { onCollapse(item) }
                    composer.updateRememberedValue(onCollapseClick)
                }

                ChatMessageItem(
                    item,
                    isSelected,
                    null,
                    onItemClick as () -> Unit,
                    onExpandedChange as (Any?) -> Unit,
                    onCopyMessage as (Any?) -> Unit,
                    onExpandClick as () -> Unit,
                    onCollapseClick as () -> Unit,
                    onDismiss,
                    composer,
                    24576
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
