/*
 * Composable that forwards the sheet state, offset provider and modifier unchanged to
 * LottieAnimation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SheetContentLambda(
    sheetState: CompositionModel,
    offsetProvider: () -> Float,
    modifier: Modifier
) {
    LottieAnimation(sheetState, offsetProvider, modifier)
}
