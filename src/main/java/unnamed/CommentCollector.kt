/*
 * Pushes the view model's comment text into the comment field, but only when it differs from what
 * the field already shows.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CommentCollector(
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        binding.etCustomText.apply {
            // Edits typed into the field come back through the flow; this check keeps them from
            // resetting the text and cursor.
            if (text?.toString() != value) {
                setText(value)
                // The cursor goes to the end of the new text, capped at the field's length.
                val cursorPosition = when {
                    value.length > length() -> length()
                    else -> value.length
                }
                setSelection(cursorPosition)
            }
        }
    }
}
