/*
 * Compose pieces for a notification-style card. OfflineOrderCardContent takes its shape and
 * colours from MaterialTheme and builds the card's two slots from a Notification2.
 * OfflineOrderCard wraps those slots in ThemedContent and passes everything to AnimatedRing.
 * TextAndActionRow and SectionContainer are layouts that measure their children through custom
 * measure policies.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default color is onSurface at 80% alpha composited over surface, so the background stays opaque
 * whatever the surface colour is.
 */
@Composable
fun OfflineOrderCard(
    modifier: Modifier,
    theme: (@Composable () -> Unit)?,
    shape: Shape = MaterialTheme.shapes.small,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f).compositeOver(MaterialTheme.colors.surface),
    contentColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 6.dp,
    content: @Composable () -> Unit,
) {
    AnimatedRing(
        content = ThemedContent(theme, content),
        modifier = modifier,
        shape = shape,
        backgroundColor = color,
        contentColor = contentColor,
        elevation = elevation
    )
}

@Composable
fun OfflineOrderCardContent(
    notification: Notification2,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f).compositeOver(MaterialTheme.colors.surface),
    contentColor: Color = MaterialTheme.colors.surface,
    iconActionColor: Color = with(MaterialTheme.colors) {
        // In a light theme the action colour is surface at 60% alpha blended over primary; in a
        // dark theme it is primaryVariant unchanged.
        if (isLight) surface.copy(alpha = 0.6f).compositeOver(primary) else primaryVariant
    },
    elevation: Dp = 6.dp,
) {
    // Adds 12dp of padding to the caller's modifier. The theme slot is null when getMessage()
    // returns null, so no ComposeContentLambda is built for notifications without a message.
    OfflineOrderCard(
        modifier = modifier.padding(12.dp),
        shape = shape,
        color = color,
        contentColor = contentColor,
        elevation = elevation,
        theme = notification.getMessage()?.let { message ->
            ComposeContentLambda(
                iconActionColor,
                notification,
                message
            )
        },
        content = {
            BlockContent(notification)
        }
    )
}

@Composable
fun TextAndActionRow(
    text: @Composable () -> Unit,
    action: @Composable () -> Unit
) {
    // Places the text box, tagged "text" and given 6dp vertical padding, and the action box,
    // tagged "action", as children. The remember call keeps one TextActionMeasurePolicy instance
    // across recompositions.
    Layout(
        content = {
            Box(
                modifier = Modifier
                    .layoutId("text")
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.TopStart,
                content = {

                    text()

                }
            )

            Box(
                modifier = Modifier
                    .layoutId("action"),
                contentAlignment = Alignment.TopStart,
                content = {

                    action()

                }
            )
        },
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, bottom = 0.dp, end = 8.dp),
        measurePolicy = remember { TextActionMeasurePolicy() }
    )
}

@Composable
fun SectionContainer(
    content: @Composable () -> Unit
) {
    // Wraps content in a single Box padded 16dp horizontally and 6dp vertically. The remember call
    // returns the same SingleContentMeasurePolicy object on every recomposition.
    Layout(
        content = {
            Box(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                contentAlignment = Alignment.TopStart,
                content = {

                    content()

                }
            )
        },
        measurePolicy = remember { SingleContentMeasurePolicy }
    )
}
