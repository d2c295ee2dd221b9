/*
 * Builds the composable body of a bottom sheet: a full-size box, padded for the navigation bar,
 * that draws a scrim and then the sheet content over it. The box is a semantics traversal group
 * that does not merge descendants, so accessibility visits its children together while keeping
 * them as separate nodes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

fun sheetContent(
    color: Color,
    onClick: () -> Unit,
    state: BottomSheetState,
    shape: Shape,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    onOffsetChanged: (Float) -> Unit,
    elevation: Dp,
    enabled: Boolean,
    gapSize: GapSize,
    contentColor: Color,
    disabledColor: Color,
    content: @Composable () -> Unit,
    navigationBarContent: @Composable () -> SheetInsets,
    paddingProvider: PaddingProvider
): @Composable () -> Unit = {
    Box(
        Modifier.fillMaxSize()
            .composed { navigationBarsPadding() }
            .semantics(mergeDescendants = false) { isTraversalGroup = true }
    ) {
        // Reading the target value rather than the current one means the scrim reacts as soon as a
        // move toward or away from Hidden begins.
        val visible = state.draggableState.targetValue != SheetVisibility.Hidden
        Scrim(color, onClick, visible, false)
        // Every parameter except color is passed on, along with a fixed 0f. onClick serves both
        // the scrim and the sheet content.
        BottomSheetContent(
            offsetAnimatable, scope, onClick, onOffsetChanged, state, elevation, enabled, gapSize,
            contentColor, disabledColor, 0f, content, navigationBarContent, paddingProvider
        )
    }
}
