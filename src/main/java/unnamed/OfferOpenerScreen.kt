/*
 * Icon-only button for the offer opener, with its height, vertical padding and rounded shape taken
 * from resources. Its content is drawn by IconContent in the given style.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.apegroup.mcdonaldsrussia.R

@Composable
internal fun OfferOpenerScreen(
    modifier: Modifier,
    iconRes: Int,
    style: ColorScheme = ColorScheme.GrayColor,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Enabled and disabled backgrounds use the same colour, so the disabled state does not show in
    // the background. The content colour is transparent, leaving the icon's look to IconContent.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .padding(top = dimenToDp(R.dimen.offset_2), bottom = dimenToDp(R.dimen.offset_2))
            .height(dimenToDp(R.dimen.offset_48)),
        shape = roundedCornerShape(100f),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = resolveColor(R.color.bg_secondary),
            disabledBackgroundColor = resolveColor(R.color.bg_secondary),
            contentColor = Color.Transparent,
        ),
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        IconContent(iconRes = iconRes, style = style)
    }
}
