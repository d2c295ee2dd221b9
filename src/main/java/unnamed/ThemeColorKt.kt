/*
 * Two surface composables add their own padding to the padding inherited from
 * LocalRestaurantListItemDimensions and provide that sum and the content color to their content.
 * AnimatedRing draws the content through PaddedBoxContent, and the clickable AnimatedBanner draws
 * it through InteractiveContentLambda. resolveTintColor replaces a surface color with a resolved
 * tint.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AnimatedRing(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color,
    contentColor: Color,
    padding: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // Padding accumulates when these are nested: with 8.dp inherited and padding 4.dp,
    // totalPadding is 12.dp, and children see 12.dp as their base.
    val totalPadding = LocalRestaurantListItemDimensions.current + padding

    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalRestaurantListItemDimensions provides totalPadding,
        content = {
            PaddedBoxContent(
                modifier = modifier,
                shape = shape,
                backgroundColor = backgroundColor,
                totalPadding = totalPadding,
                padding = padding,
                content = content,
            )
        },
    )
}

@Composable
fun AnimatedBanner(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    padding: Dp,
    contentFetcher: ContentFetcher?,
    content: @Composable BoxScope.() -> Unit,
) {
    val totalPadding = LocalRestaurantListItemDimensions.current + padding

    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalRestaurantListItemDimensions provides totalPadding,
        content = {
            InteractiveContentLambda(
                modifier = modifier,
                shape = shape,
                backgroundColor = backgroundColor,
                totalPadding = totalPadding,
                padding = padding,
                contentFetcher = contentFetcher,
                isEnabled = enabled,
                onClick = onClick,
                content = content,
            )
        },
    )
}

@Composable
fun resolveTintColor(
    color: Long,
    colorResolver: ColorResolver?,
    offset: Float
): Long = if (
    color.isValueEqual(
        LocalColorScheme.current.surface
    ) && colorResolver != null
)
    colorResolver.resolveColor(
        color,
        offset,
    )
else
    color
