/*
 * Computes a cursor rectangle at the end of the current selection and hands it to the selection
 * handler to bring into view.
 */
package unnamed

/**
 * Bring the cursor into view.
 */
internal suspend fun focusCursorIntoView(
    state: TextLayoutHolder,
    fieldValue: TextFieldValue,
    cursorRef: ViewRecord,
    offsetMapping: PageOffsetMapping,
    handler: TextSelection2,
) {
    val internalState = state.annotatedText
    val textLayoutResult = cursorRef.layoutResult
    val selection = TextRanges.end(fieldValue.selection)
    // The selection end is mapped through offsetMapping before it indexes textLayoutResult.
    val offset = offsetMapping.map(selection)
    // An offset inside the text uses its own cursor rect, and an offset at the end uses the
    // previous one (length 5, offset 5 gives cursorRect(4)). Offset 0 on empty text falls back to
    // a rect 1 wide.
    val rect =
        if (offset < textLayoutResult.input.text.content.length) {
            textLayoutResult.cursorRect(offset)
        } else if (offset != 0) {
            textLayoutResult.cursorRect(offset - 1)
        } else {
            // Lower 32 bits of the packed default size hold the height
            val height = (TextMeasures.defaultSize(internalState.textStyle, internalState.density, internalState.fontResolver) and 0xFFFFFFFFL).toInt()
            FloatRect(0f, 0f, 1f, height.toFloat())
        }
    handler.bringIntoView(rect)
}
