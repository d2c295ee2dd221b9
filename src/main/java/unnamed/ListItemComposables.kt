package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Стандартный элемент списка
 *
 * @param title заголовок элемента списка
 * @param subtitle подзаголовок элемента списка
 * @param leftImage изображение слева от списка
 * @param onClick лямбда для обработки нажатия
 */
@Composable
fun ListItem(
    title: String,
    modifier: Modifier = Modifier,
    titleType: TextType = TextType.PRIMARY,
    subtitle: String?,
    enabled: Boolean = true,
    leftImage: Painter?,
    clickable: Boolean = true,
    size: ListItemSize = ListItemSize.NORMAL,
    iconShapeType: IconShapeType = IconShapeType.RECTANGLE,
    onClick: () -> Unit
) {
    // The subtitle is shown as a tag on the right, not under the title, and a null subtitle leaves
    // the right side empty.
    ListItemSurface(
        content = ListItemContent.Default(
            title = title,
            titleType = titleType
        ),
        modifier = modifier,
        leftIcon = leftImage?.let {
            // A null leftImage gives no left icon, so iconShapeType only matters when an image is
            // given.
            IconState.Image(
                painter = it,
                type = iconShapeType
            )
        },
        rightContent = subtitle?.let { ButtonState.Tag(text = it) },
        onClick = onClick
    )
}
