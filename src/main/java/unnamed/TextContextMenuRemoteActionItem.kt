package unnamed

import android.view.textclassifier.TextClassification

class TextContextMenuRemoteActionItem(
    key: Any?,
    val textClassification: TextClassification,
    val index: Int
) : TextContextMenuComponent(key) {
    /**
     * Lists key, which comes from TextContextMenuComponent, together with both fields.
     */
    override fun toString(): String =
        "TextContextMenuRemoteActionItem(key=$key, textClassification=$textClassification, index=$index)"
}
