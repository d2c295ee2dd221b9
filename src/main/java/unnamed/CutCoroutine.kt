/*
 * Performs a cut on the manager's current value. It returns early on a collapsed selection;
 * otherwise it copies the selected text to the clipboard and rebuilds the content from the text
 * before and after the selection. It then passes the result to onValueChange with the caret at the
 * selection's start. Finally it records that selection, resets the handle state and sets
 * forceSnapshot on the layout executor if one exists.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

// Copies the selected text to the clipboard and removes it from the field
class CutCoroutine(
    private val manager: SelectionManager
) {

    suspend operator fun invoke() {
        val accessor = manager
        if (PackedRange.isCollapsed(accessor.currentValue().selection)) {
            return
        }
        val clipboardManager = accessor.clipboard
        // With no clipboard the selected text is not copied but is still removed.
        if (clipboardManager != null) {
            val selectedText = TextSelectionUtils2.getSelectedText(accessor.currentValue())
            val entry = Processor.getSource(selectedText)
            clipboardManager.setEntry(entry)
        }
        val before = TextSelectionUtils2.getTextBefore(
            accessor.currentValue(),
            accessor.currentValue().content.text.length
        )
        val after = TextSelectionUtils2.getTextAfter(
            accessor.currentValue(),
            accessor.currentValue().content.text.length
        )
        val builder = AnnotatedString.Builder(before)
        builder.append(after)
        val newText = builder.build()
        // Taking the minimum keeps a reversed selection correct: a selection from 7 back to 3
        // leaves the caret at 3.
        val min = PackedRange.min(accessor.currentValue().selection)
        val newValue = SelectionManager.createValue(
            newText,
            TextRangeUtils.of(min, min)
        )
        accessor.onValueChange.invoke(newValue)
        accessor.lastSelection = PackedRange(newValue.selection)
        accessor.updateHandleState(OnBackRequestHandler.None)
        val layoutExecutor = accessor.layoutExecutor
        layoutExecutor?.forceSnapshot = true
    }
}
