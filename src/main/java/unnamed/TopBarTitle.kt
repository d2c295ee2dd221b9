/*
 * Shows a single-line, ellipsized top bar title with a test tag and end padding, in the theme's
 * background colour and title3 style; a null title shows nothing and the call returns null.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ModifierProvider2.TopBarTitle(
    title: String?,
) = title?.let { text ->
    val modifier = Modifier
        .testTag("TopBar.title")
        .padding(end = 16.dp)

    Text(
        text = text,
        modifier = modifier,
        color = LocalColors.current.background,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalTypography.current.title3,
    )
}
