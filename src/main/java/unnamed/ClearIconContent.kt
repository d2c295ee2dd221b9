/*
 * Draws the trailing action icon of a text input. It uses the holder's painter when one is given
 * and the close drawable otherwise, tints it from the theme's iconTint, and makes it clickable
 * only while enabled, with an unbounded ripple.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.apegroup.mcdonaldsrussia.R

@Composable
fun ClearIconContent(
    icon: TextStyleHolder?,
    enabled: Boolean,
    onTextChanged: (String) -> Unit
) {
    val painter = icon?.painter ?: painterResource(R.drawable.ic_close_m)
    // Both the interaction source and the click handler are remembered, and the handler is rebuilt
    // only when icon or onTextChanged changes.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.testTag("TextInputView.action").clickable(
            interactionSource = remember { DropOldestBuffer() },
            indication = ripple(bounded = false),
            enabled = enabled,
            onClick = remember(icon, onTextChanged) { TextInputActionHandler(icon, onTextChanged) },
        ),
        tint = AppTheme.localColors.current.theme.iconTint,
    )
}
