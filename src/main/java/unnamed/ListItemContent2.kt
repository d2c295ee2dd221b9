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
        // When the caller passed no state for scope in bits 0-2, it is recorded here as 4 or 2
        // from composer.K.
        var dirty = if (changed and 6 == 0) (if (composer.K(scope)) 4 else 2) or changed else changed
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The body runs unless dirty masked by 0x93 equals 146; otherwise E() is called instead.
        if (composer.o(dirty and 1, dirty and 0x93 != 146)) {
            val item = items[index]
            // Every L() group is closed by a matching F(), including on the throw path.
            composer.L(595412614)
            if (item is ChatItem.DateItem) {
                composer.L(595444295)
                DateHeader(item.date, composer, 0)
                composer.F()
            } else {
                // Any item that is neither DateItem nor TextMessageItem closes its group and
                // throws, so each new ChatItem type needs its own branch.
                if (item !is ChatItem.TextMessageItem) {
                    composer.L(-1504813795)
                    composer.F()
                    throw NoWhenBranchMatchedException()
                }
                composer.L(595575549)
                // Selected when the selected holder's name equals item.id; a null holder selects
                // nothing.
                val isSelected = selectedState.value?.name == item.id
                val empty = Composer.a.a

                val onSelect = this.onSelect
                val selectChanged = composer.K(onSelect) or composer.K(item)
                var onItemClick = composer.w()
                // Each lambda is cached in the composer slot and rebuilt only when a captured
                // value changed or the slot is empty, so the w()/p() pairs must stay in this
                // order.
                if (selectChanged || onItemClick == empty) {
                    onItemClick = { onSelect(item) }
                    composer.p(onItemClick)
                }

                var onExpandedChange = composer.w()
                // Built once, on an empty slot, because it captures only expandedState.
                if (onExpandedChange == empty) {
                    onExpandedChange = ExpandedStateHandler(expandedState)
                    composer.p(onExpandedChange)
                }

                val context = this.context
                val contextChanged = composer.y(context)
                var onCopyMessage = composer.w()
                if (contextChanged || onCopyMessage == empty) {
                    onCopyMessage = ClipboardCopier(context)
                    composer.p(onCopyMessage)
                }

                val onExpand = this.onExpand
                val expandChanged = composer.K(onExpand) or composer.K(item)
                var onExpandClick = composer.w()
                if (expandChanged || onExpandClick == empty) {
                    onExpandClick = { onExpand(item) }
                    composer.p(onExpandClick)
                }

                val onCollapse = this.onCollapse
                val collapseFunctionChanged = composer.K(onCollapse)
                val collapseChanged = composer.K(item) or collapseFunctionChanged
                var onCollapseClick = composer.w()
                if (collapseChanged || onCollapseClick == empty) {
                    onCollapseClick = { onCollapse(item) }
                    composer.p(onCollapseClick)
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
                composer.F()
            }
            composer.F()
        } else {
            composer.E()
        }
        return Unit
    }
}
