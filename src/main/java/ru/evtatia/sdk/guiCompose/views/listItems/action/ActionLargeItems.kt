package ru.evtatia.sdk.guiCompose.views.listItems.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Image Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemImageActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // A null painter leaves the cell with no left element at all, not an empty image slot. Callers
    // that want a consistent left indent across rows must pass a painter to every row. The right
    // action is on by default and is dropped only when hasRightElement is false.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Image Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemImageActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This differs from ItemImageActionLargeView only in passing TextType.SECONDARY to the
    // content. The left element, right action, enabled state, divider and click are forwarded the
    // same way, so changes to one function should be mirrored in its pair.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Image Round Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemImageRoundActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The only difference from ItemImageActionLargeView is the left element type,
    // LeftElement.ImageRound. The painter is wrapped only when it is non-null, so a missing image
    // removes the left slot rather than drawing an empty round frame.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Image Round Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemImageRoundActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This pairs ItemImageRoundActionLargeView with secondary text. It is the same wiring with
    // TextType.SECONDARY set on the Large content.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Vector Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemVectorActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The painter is wrapped in LeftElement.Vector, not Image, so ListItem treats it as a vector
    // left element. A null painter omits the left element, and the right action stays unless
    // hasRightElement is false.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Vector Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemVectorActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This is the secondary-text variant of ItemVectorActionLargeView. The left element is still
    // LeftElement.Vector, and only the TextType passed to the content changes.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Vector Fade Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemVectorFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This is the same shape as ItemVectorActionLargeView, except the painter goes into
    // LeftElement.VectorFade. Which left variant is chosen is the only thing that separates the
    // vector functions.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Vector Fade Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemVectorFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This is the secondary-text variant of ItemVectorFadeActionLargeView, with TextType.SECONDARY
    // on the content and LeftElement.VectorFade on the left.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Vector Primary Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemVectorPrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The painter is wrapped in LeftElement.VectorPrimary. Everything else matches the other
    // vector cells, including that a null painter yields no left element.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Vector Primary Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param painter painter
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemVectorPrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This is the secondary-text variant of ItemVectorPrimaryActionLargeView. The content gets
    // TextType.SECONDARY, and the left element stays VectorPrimary.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Value Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param leftValue value
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemValueActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // A null leftValue means no left element is built. An empty string is not null, so it still
    // produces LeftElement.Value with empty text. Callers that want the slot gone must pass null
    // rather than "".
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Value Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param leftValue value
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemValueActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This is the secondary-text counterpart of ItemValueActionLargeView. Only the TextType
    // differs, and a null leftValue again removes the left element entirely.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Value Fade Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param leftValue value
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemValueFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The text goes into LeftElement.ValueFade instead of Value. As with the other value cells, a
    // null leftValue omits the left element and an empty string does not.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Value Fade Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param leftValue value
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemValueFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This is the secondary-text variant of ItemValueFadeActionLargeView. It passes
    // TextType.SECONDARY and keeps LeftElement.ValueFade.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Value Primary Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param leftValue value
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun ItemValuePrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The text goes into LeftElement.ValuePrimary. The enabled flag and onClick are handed to
    // ListItem unchanged. The default onClick does nothing, so a cell built without a handler
    // still renders as enabled but does nothing when pressed.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary Value Primary Action Large Cell
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param leftValue value
 * @param hasRightElement true - если нужна дополнительная кнока action
 * @param enabled если false состояние view сменится на disable и пользователь не сможет нажать
 * @param hasDivider true - если нужен divider
 * @param onClick нажатие на view
 */
@Composable
fun SecondaryItemValuePrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This is the secondary-text variant of ItemValuePrimaryActionLargeView. It passes
    // TextType.SECONDARY and keeps LeftElement.ValuePrimary.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}
