/*
 * Renders a large list item with a title, an optional subtitle and a text type. An image icon is
 * added only when a painter is supplied.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

@Composable
public fun IconTextListItem(
    title: String,
    subTitle: String?,
    modifier: Modifier,
    type: TextType,
    enabled: Boolean,
    painter: Painter?,
    clickable: Boolean,
    accessory: ListItemMode,
    iconShapeType: IconShapeType
) {

    ListItemSurface(content = ListItemContent.Large(title, subTitle, type),
        modifier = modifier,
        icon = if (painter != null) IconState.Image2(
            painter = painter,
            iconShapeType = iconShapeType
        ) else null,
        null,
        null)
}
