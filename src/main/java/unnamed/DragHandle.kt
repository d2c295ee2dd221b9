/*
 * Provides the bottom-sheet drag handle, centred in its column and wrapped in a plain tooltip that
 * shows the localized drag-handle description. It also defines the shared tween used for sheet
 * animations.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.apegroup.mcdonaldsrussia.R

/**
 * A 300 ms tween on the standard easing curve, shared by sheet float animations.
 */
val SheetAnimationSpec: TweenSpec<Float> = tween(durationMillis = 300, easing = AnimationEasings.standard)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DragHandle(
    content: @Composable () -> Unit
) {
    val description = stringResource(R.string.m3c_bottom_sheet_drag_handle_description)
    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        // focusable = false keeps the tooltip wrapper from taking focus, and the caller's content
        // is drawn as the tooltip anchor.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { PlainTooltip { Text(description) } },
            state = rememberTooltipState(),
            focusable = false,
            content = content
        )
    }
}
