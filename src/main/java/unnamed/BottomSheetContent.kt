/*
 * Draws the sheet body as a full-width column. The column is padded by the insets that
 * headerContent returns and moved by two graphics-layer transforms. The drag handle is built only
 * when collapsedContent is non-null. It then gets the sheet state, dismiss callback, coroutine
 * scope, dismissibility flag and three accessibility strings, so it can collapse, expand or
 * dismiss the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.CoroutineScope

/**
 * BottomSheet column: optional drag handle followed by [footerContent].
 */
internal class BottomSheetContent(
    val headerContent: @Composable () -> WindowInsets,
    val anchorsProvider: AnimatableRunner<Float, SingleAnimationVector>,
    val sheetDragState: BottomSheetState,
    val collapsedContent: (@Composable () -> Unit)?,
    val footerContent: @Composable ColumnScope.() -> Unit,
    val onDismissRequest: () -> Unit,
    val scope: CoroutineScope,
    val isDismissible: Boolean
){

    /**
     * Must run inside composition, because it reads string resources and remembers a layer
     * transform.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .windowInsetsPadding(headerContent())
                .graphicsLayer(remember(anchorsProvider) { AnimatedLayerTransform(anchorsProvider, 1) })
                .graphicsLayer(SheetLayerTransform(sheetDragState, 0))
        ) {
            val dragHandle = collapsedContent
            if (dragHandle != null) {
                // The three descriptions are resolved here, in composable scope, and passed to
                // DragHandleBox as plain strings.
                val collapseDescription = stringResource(R.string.m3c_bottom_sheet_collapse_description)
                val dismissDescription = stringResource(R.string.m3c_bottom_sheet_dismiss_description)
                val expandDescription = stringResource(R.string.m3c_bottom_sheet_expand_description)
                DragHandleSlot {
                    DragHandleBox(
                        sheetDragState,
                        onDismissRequest,
                        scope,
                        isDismissible,
                        dismissDescription,
                        expandDescription,
                        collapseDescription,
                        dragHandle
                    )
                }
            }
            // Runs whether or not a handle was drawn, so the footer is always present.
            footerContent()
        }
    }
}
