/*
 * Supplies default sizes, paddings and colors for buttons in Compose code. The two color builders
 * take their defaults from the current AmbientContentColor and return a ButtonColors holding
 * enabled and disabled pairs.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ButtonDefaults {
    val MinHeight = 36.dp
    val MinWidth = 64.dp

    val ContentPadding = PaddingValues(16.dp, 8.dp)

    /**
     * Keeps one ButtonInsets across recompositions until one of its arguments changes.
     */
    @Composable
    fun rememberInsets(
        width: Dp = 2.dp,
        height: Dp = 8.dp,
        topPadding: Dp = 0.dp
    ): ButtonInsets = remember(width, height, topPadding, 4.dp, 4.dp) {
        ButtonInsets(horizontalPadding = width, verticalPadding = height, topPadding)
    }

    /**
     * Disabled defaults fade onSurface. The background uses 12% alpha composited over surface, so
     * the result is opaque, and the content uses 38% alpha.
     */
    @Composable
    fun buttonColors(
        backgroundColor: Color = AmbientContentColor.current.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = AmbientContentColor.current.onSurface.withAlpha(0.12f)
            .compositeOver(AmbientContentColor.current.surface),
        disabledContentColor: Color = AmbientContentColor.current.onSurface.withAlpha(0.38f)
    ): ButtonColors = ButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * The background stays transparent whether the button is enabled or disabled, so only the
     * content color changes with state.
     */
    @Composable
    fun textButtonColors(
        contentColor: Color = AmbientContentColor.current.primary,
        disabledContentColor: Color = AmbientContentColor.current.onSurface.withAlpha(0.38f)
    ): ButtonColors = ButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = contentColor,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = disabledContentColor
    )

    val IconPadding = PaddingValues(8.dp)
}
