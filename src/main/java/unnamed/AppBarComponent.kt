/*
 * Builds a Material top app bar in Compose from a start icon, start content and trailing icons.
 * TopBar does the layout, and the other three functions only forward to it. TitledTopBar fills the
 * start slot with a text title. TopBarWithIcon and TopBarWithTitle add defaults: a back drawable,
 * a theme background and a primary text colour.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Puts the title in the start slot as Text tinted with contentColor, and always passes isElevated
 * = false, so a titled bar never casts a shadow.
 */
@Composable
fun TitledTopBar(
    title: String,
    modifier: Modifier,
    iconStart: Painter,
    iconStartOnClick: (() -> Unit),
    iconsEnd: @Composable () -> Unit,
    backgroundColor: Color,
    contentColor: Color
) {
    TopBar(
        modifier = modifier,
        iconStart = iconStart,
        iconStartOnClick = iconStartOnClick,
        contentStart = { Text(title, color = contentColor) },
        iconsEnd = iconsEnd,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = false
    )
}

/**
 * Layout shared by every bar in this file; the row reads start icon, a gap, start content,
 * flexible space, then end icons.
 */
@Composable
fun TopBar(
    modifier: Modifier,
    iconStart: Painter,
    iconStartOnClick: (() -> Unit),
    contentStart: @Composable () -> Unit,
    iconsEnd: @Composable () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    isElevated: Boolean
) {
    // The "TopBar.root" tag is appended to the caller's modifier, so UI tests can find the bar
    // whatever modifier is passed in. Elevation is either 6.dp or 0.dp.
    TopAppBar(
        modifier = modifier.testTag("TopBar.root"),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = if (isElevated) 6.dp else 0.dp,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // The start icon is clickable but has no content description, so accessibility services do
        // not announce it. Its 24.dp size is applied after clickable, so the touch area is also
        // only 24.dp.
        Icon(painter = iconStart, contentDescription = null, tint = contentColor,
            modifier = Modifier
                .clickable(onClick = iconStartOnClick)
                .size(24.dp)
        )
        // Horizontal padding of 16.dp on an empty Spacer counts on both sides, so the gap between
        // icon and content is 32.dp.
        Spacer(modifier = Modifier.padding(horizontal = 16.dp))
        contentStart()
        // A weighted Spacer takes all leftover row width, which pushes iconsEnd to the trailing
        // edge; this relies on the TopAppBar content lambda being a RowScope.
        Spacer(modifier = Modifier.weight(1f))
        iconsEnd()
    }
}

/**
 * Passes iconsStart through as the start content, so any composable can stand in for a title. By
 * default both slots are empty and the bar is flat.
 */
@Composable
fun TopBarWithIcon(
    modifier: Modifier = Modifier,
    iconStart: Painter = painterResource(R.drawable.ic_back_m),
    iconStartOnClick: (() -> Unit),
    iconsStart: @Composable () -> Unit = {},
    iconsEnd: @Composable () -> Unit = {},
    backgroundColor: Color = YooTheme.colors.background.default,
    contentColor: Color = YooTheme.colors.type.primary,
    isElevated: Boolean = false
) {
    TopBar(
        modifier = modifier,
        iconStart = iconStart,
        iconStartOnClick = iconStartOnClick,
        contentStart = iconsStart,
        iconsEnd = iconsEnd,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated
    )
}

/**
 * The default click handler does nothing, but the start icon still receives clicks and shows
 * ripple feedback.
 */
@Composable
fun TopBarWithTitle(
    title: String,
    modifier: Modifier = Modifier,
    iconStart: Painter = painterResource(R.drawable.ic_back_m),
    iconStartOnClick: (() -> Unit) = { },
    iconsEnd: @Composable () -> Unit = {},
    backgroundColor: Color = YooTheme.colors.background.default,
    contentColor: Color = YooTheme.colors.type.primary
) {
    TitledTopBar(
        title = title,
        modifier = modifier,
        iconStart = iconStart,
        iconStartOnClick = iconStartOnClick,
        iconsEnd = iconsEnd,
        backgroundColor = backgroundColor,
        contentColor = contentColor
    )
}
