/*
 * Computes the window rectangle of the cursor at the selection end and forwards it to the
 * selection sink, but only for the start handle. The selection maximum is mapped to a source
 * offset, and the layout gives the cursor rect there. That rect is moved to window coordinates,
 * packed with its size and sent only when this sink is the active one.
 */
package unnamed

@Composable
internal fun RecordAreaOffsets(
    textFieldValue: TextFieldValue,
    textLayoutState: TextLayoutHolder,
    layoutState: TextLayoutResult,
    decorationBoxCoordinates: LayoutCoordinates,
    selectionPathSink: SwitchableSink,
    isStartHandle: Boolean,
    offsetMapping: PageOffsetMapping
) {
    if (!isStartHandle) return
    val annotatedString = layoutState.layoutInput.text
    val offset = offsetMapping.mapToSource(textFieldValue.selection.max)
    // An offset inside the text uses its own cursor. An offset at the end uses the previous one:
    // for text of length 3 and offset 3, the cursor at 2. For empty text, the rect is 1 wide and
    // as tall as measureToUnpacked gives.
    val rect = when {
        offset < annotatedString.text.length -> layoutState.getCursorRect(offset)
        offset != 0 -> layoutState.getCursorRect(offset - 1)
        else -> Rect(
            0f,
            0f,
            1f, measureToUnpacked(
                textLayoutState.resolver,
                textLayoutState.fontResolver,
                textLayoutState.resolverFactory
            ).height.toFloat()
        )
    }
    // The top-left corner goes from decoration-box coordinates to window coordinates.
    val packedOffset =
        decorationBoxCoordinates.localToWindow(Offset(rect.left, rect.top)).packedValue
    // Width and height come from the rect's edges and are packed into one value, like the offset.
    val packedSize = Size(
        rect.right - rect.left,
        rect.bottom - rect.top
    ).packedValue
    val focusedRect = serializingDiffUtilItemCallback(packedOffset, packedSize)
    // Only the sink that is currently active forwards the rectangle.
    if (selectionPathSink.service.currentSink.get() == selectionPathSink) {
        selectionPathSink.platformSink.householdPlanId(focusedRect)
    }
}
