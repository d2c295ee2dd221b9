/*
 * Builds a text field slot: it sizes the layout from the controller, picks a scroll modifier by
 * layout axis, chains the caller's modifiers, and hands colors, callbacks and sizes to a
 * remembered content lambda. The selection is saved on each pass so that the next pass can tell
 * which end moved.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Density

class ContentSlot(
    val controller: MapViewState,
    val direction: TextStyleSet,
    val widthPx: Int,
    val heightPx: Int,
    val selection: ScrollOffsetState,
    val textRange: EditValue,
    val transform: ViewStateFactory,
    val prefixModifier: Modifier,
    val contentModifier: Modifier,
    val trailingModifier: Modifier,
    val endModifier: Modifier,
    val bringIntoViewRequester: BringIntoViewRequester,
    val colors: FieldColors,
    val enabled :Boolean,
    val onChange:(TextLayoutSnapshot) -> Unit,
    val interaction:PageOffsetMapping,
    val density: Density
) {
    @Composable
    operator fun invoke() {
        val modifier = androidx.compose.foundation.layout.h.d(Modifier, controller.layoutState.value, Float.NaN)
        val modifier1 = modifier.composed(
            noInspectorInfo,
            TextLinesModifier(
                widthPx = widthPx,
                heightPx = heightPx,
                selection = direction
            )
        )
        val selection1 = textRange.selection
        // Remembered per controller instance, and the lambda reads the current layout each time it
        // is invoked rather than capturing one.
        val rangeEnd = remember(controller) { { controller.currentLayout() } }
        val direction1 = selection.dragOffset

        // Follow the start if it moved, else the end if it moved, else the lower bound.
        var orientation = selection1.orientation
        if (orientation == selection.viewportSize.orientation) {
            orientation = selection1.toIntRange
            if (orientation == selection.viewportSize.toIntRange) {
                orientation = selection1.adapterVersionHistoryEntity
            }
        }

        // Stored only after both comparisons, because they read the previous selection. Saving it
        // first would make every check match and always fall through to the lower bound.
        selection.viewportSize = selection1


        val offset = toSeq(transform, textRange.parseQueryParams)
        // ROW uses vertical field scrolling and COLUMN uses horizontal, and each is fed the same
        // state, chosen offset, transformed offset and layout lambda.
        val scrollModifier = when (direction1) {
            LayoutSpec.ROW -> VerticalFieldScroll(selection, orientation, offset, rangeEnd)
            LayoutSpec.COLUMN -> HorizontalFieldScroll(selection, orientation, offset, rangeEnd)
        }
        // Chain order matters: scrolling wraps the prefix and content modifiers, the minimum size
        // applies after them, and the requester is attached last.
        val content = modifier1.resetGraphicsLayer()
            .then(scrollModifier)
            .then(prefixModifier)
            .then(contentModifier)
            .composed(noInspectorInfo, MinSizeModifier(direction)).then(trailingModifier)
            .then(endModifier).bringIntoViewRequester(bringIntoViewRequester)

        ModifierContent(content,
            rememberContentLambda(1412697320, ContentLambda(colors, controller,enabled,onChange,textRange,interaction,density,heightPx)))
    }
}
