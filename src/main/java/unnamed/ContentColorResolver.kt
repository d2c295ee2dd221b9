package unnamed

import androidx.compose.runtime.Composable

/**
 * Built from the theme colors, which contentColorFor reads as LocalContentColorResolver.current.
 */
val LocalContentColorResolver = StaticValueLocal(ContentColorFactory())

/**
 * Returns the content color that [colors] pairs with [backgroundColor], or
 * [ColorValue.Unspecified] when the background is not one of the theme colors.
 */
fun contentColorFor(colors: ThemeColors, backgroundColor: ColorValue): ColorValue {
    // Branches are checked in order, so if two theme colors are equal the earlier one wins. Each
    // variant shares its base color's on-color.
    return when {
        backgroundColor == colors.primary -> colors.onPrimary
        backgroundColor == colors.primaryVariant -> colors.onPrimary
        backgroundColor == colors.secondary -> colors.onSecondary
        backgroundColor == colors.secondaryVariant -> colors.onSecondary
        backgroundColor == colors.background -> colors.onBackground
        backgroundColor == colors.surface -> colors.onSurface
        backgroundColor == colors.error -> colors.onError
        else -> ColorValue.Unspecified
    }
}

// we prefer the color mapped from the current theme colors and fall back to [LocalContentColor] if there is none
@Composable
fun contentColorFor(backgroundColor: ColorValue): ColorValue =
    contentColorFor(LocalContentColorResolver.current, backgroundColor)
        .takeOrElse { LocalContentColor.current }
