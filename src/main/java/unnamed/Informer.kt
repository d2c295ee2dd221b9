/*
 * Draws a full-width, clickable informer card with rounded corners, showing an optional icon
 * beside a message; isError switches the icon and text colors. DefaultInformer fills in
 * info-styled defaults from LocalDesignTokens and forwards everything to Informer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun Informer(
    message: String,
    modifier: Modifier,
    painter: Painter?,
    isError: Boolean,
    iconTint: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // Modifier order matters here: background and clickable come before padding, so the rounded
    // background and the click area both include the 16 dp inset around the content.
    Column(
        modifier = modifier
            .testTag("Informer.root")
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Row {
            if (painter != null) {
                // The icon is drawn only when painter is non-null. iconTint applies only when
                // isError is true; otherwise the secondary content color is used.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp),
                    tint = if (isError) iconTint else AppTheme.colors.content.secondary,
                )
            }
            // The text uses the primary content color in the error state, and otherwise the
            // secondary color, which matches a non-error icon.
            Text(
                text = message,
                modifier = Modifier.testTag("Informer.message"),
                color = if (isError) AppTheme.colors.content.primary else AppTheme.colors.content.secondary,
                style = AppTheme.typography.body,
            )
        }
    }
}

/**
 * The defaults give error styling with info colors and a no-op onClick, so the card stays
 * clickable but does nothing when tapped.
 */
@Composable
fun DefaultInformer(
    message: String,
    modifier: Modifier,
    painter: Painter?,
    isError: Boolean = true,
    iconTint: Color = LocalDesignTokens.current.content.status.info,
    backgroundColor: Color = LocalDesignTokens.current.background.info,
    onClick: () -> Unit = {},
) {
    Informer(
        message = message,
        modifier = modifier,
        painter = painter,
        isError = isError,
        iconTint = iconTint,
        backgroundColor = backgroundColor,
        onClick = onClick,
    )
}
