/*
 * A context menu entry with a label, an icon value and a click action that receives the menu
 * session. Its text form shows the key, the quoted label and the icon, and leaves out the action.
 */
package unnamed

class TextContextMenuItem(
    key: Any,
    val label: String,
    val leadingIcon: Int,
    val onClick: (ContextMenuSession) -> Unit,
) : TextContextMenuComponent(key) {
    override fun toString(): String =
        "TextContextMenuItem(" +
                "key=$key, " +
                "label=\"$label\", " +
                "leadingIcon=$leadingIcon" +
                ")"
}
