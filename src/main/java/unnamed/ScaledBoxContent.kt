/*
 * Draws one icon button that calls actions.onClick. When an offset is given, the caller's modifier
 * goes to a wrapping Row padded by that offset, and the button gets a bare Modifier. Otherwise the
 * button takes the modifier directly and there is no wrapper.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset

@Composable
fun ScaledBoxContent(
    offset: DpOffset,
    alignRight: Boolean,
    modifier: Modifier,
    actions: ButtonActions
) {
    // The offset sets start and top padding. For example, DpOffset(8.dp, 4.dp) pads the Row 8dp
    // from the start and 4dp from the top. alignRight pushes the button to the Row's end.
    if (offset != DpOffset.Unspecified) {
        Row(
            modifier = modifier.padding(start = offset.x, top = offset.y),
            horizontalArrangement = when (alignRight) {
                true -> Arrangement.End
                false -> Arrangement.Start
            }
        ) {
            IconButton(
                modifier = Modifier,
                onClick = { actions.onClick() },
                alignRight = alignRight
            )
        }
    } else {
        IconButton(
            modifier = modifier,
            onClick = { actions.onClick() },
            alignRight = alignRight
        )
    }
}
