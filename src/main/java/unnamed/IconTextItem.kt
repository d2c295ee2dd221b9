/*
 * Two composable list rows that both draw through ListItemCard with a plain title of type PRIMARY.
 * IconTextItem adds a leading painted icon when a painter is given. SimpleTextItem always passes
 * no icon.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

@Composable
fun IconTextItem(
    text: String,
    modifier: Modifier,
    textType: TextType,
    iconPainter: Painter?,
    iconColor: Long,
    iconTint: Boolean,
    shapeType: IconShapeType,
    onClick: () -> Unit
) {
    // Only the text, the modifier, the painter, its colour and the click handler are used; the rest stays fixed
    val title = ItemTitle.Plain(text, TextType.PRIMARY)
    // The Long colour is wrapped in ColorValue for the icon; with a null painter the card gets no
    // leading icon.
    val icon = if (iconPainter != null) LeadingIcon.Painted(iconPainter, ColorValue(iconColor)) else null
    ListItemCard(title, modifier, null, icon, onClick)
}

@Composable
fun SimpleTextItem(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType,
    color: Long,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Same card as IconTextItem, but with null for both the third argument and the icon.
    ListItemCard(ItemTitle.Plain(text, TextType.PRIMARY), modifier, null, null, onClick)
}
