/*
 * Asks the lookup for a suggested selection around an offset and maps its ends into the field's
 * coordinates. It applies the result only when it differs from the previous selection. A null
 * suggestion ends the job without any change.
 */
package unnamed

class SuggestSelectionJob(
    private val manager: TimedLookup,
    private val text: String,
    private val offset: Long,
    private val previousSelection: TextRange,
    private val fieldState: TextFieldState,
    private val offsetMapping: PageOffsetMapping
) {

    suspend fun run() {
        val result = manager.suggest(text, offset)
        result ?: return

        val newStart = offsetMapping.mapFromSource(result.start)
        val newEnd = offsetMapping.mapFromSource(result.end)

        if (TextRange(newStart, newEnd) != previousSelection) {
            // if text or offsetMap changed while new selection was fetched
            if (!(fieldState.value.annotatedString.text == text && offsetMapping === fieldState.offsetMapping)) {
                return
            }

            // Updates the field's value first, then records the same range as the suggested
            // selection.
            fieldState.onValueChange(TextFieldState.createValue(fieldState.value.annotatedString, TextRange(newStart, newEnd)))
            fieldState.suggestedSelection = TextRange(newStart, newEnd)
        }
    }
}
