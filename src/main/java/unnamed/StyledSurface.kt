/*
 * Provides a full theme to nested composables: colors, typography, shapes, a ripple indication,
 * text-selection colors and a content alpha, then applies the typography's body style to content.
 * Colors live in one remembered mutable object that is refreshed field by field on every
 * recomposition, so LocalThemeColors keeps the same instance. Selection colors are recomputed only
 * when primary, background or the dimmed text color change. The alpha is 0.4 if contrast at 0.4
 * reaches 4.5, 0.2 if contrast at 0.2 is below 4.5, and otherwise comes from a bisection between
 * them.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Задаёт цвета, типографику, формы, индикацию нажатия и цвета выделения текста
 * для вложенного содержимого
 */
@Composable
fun StyledSurface(
    colors: ThemeColors = LocalThemeColors.current,
    typography: ThemeTypography = LocalThemeTypography.current,
    shapes: ThemeShapes,
    content: @Composable () -> Unit
) {
    // одна копия цветов на всё время жизни, обновляется при каждой перекомпозиции
    val rememberedColors = remember {
        ThemeColors(
            colors.primary,
            colors.primaryVariant,
            colors.secondary,
            colors.secondaryVariant,
            colors.background,
            colors.surface,
            colors.error,
            colors.onPrimary,
            colors.onSecondary,
            colors.onBackground,
            colors.onSurface,
            colors.onError,
            colors.isLight
        )
    }
    // remember has no keys, so without these assignments later color changes would never reach the
    // provided object.
    rememberedColors.primary = colors.primary
    rememberedColors.primaryVariant = colors.primaryVariant
    rememberedColors.secondary = colors.secondary
    rememberedColors.secondaryVariant = colors.secondaryVariant
    rememberedColors.background = colors.background
    rememberedColors.surface = colors.surface
    rememberedColors.error = colors.error
    rememberedColors.onPrimary = colors.onPrimary
    rememberedColors.onSecondary = colors.onSecondary
    rememberedColors.onBackground = colors.onBackground
    rememberedColors.onSurface = colors.onSurface
    rememberedColors.onError = colors.onError
    rememberedColors.isLight = colors.isLight
    val indication = RippleIndications.create(0.0f, 7, false)
    val primary = rememberedColors.primary
    val background = rememberedColors.background
    val backgroundContentColor = rememberedColors.contentColorFor(background)
    // 16 — значение незаданного цвета
    val textColor =
        if (backgroundContentColor.value == 16L) LocalThemeContentColor.current else backgroundContentColor
    // This color and the isLight checks come from the enclosing composition, not from the values
    // provided below.
    val contentColor = LocalThemeContentColor.current
    // Example: a light theme with content luminance 0.9 gives 0.74, and luminance 0.1 gives 0.6.
    // Dark themes flip the test.
    val lowContrastTextColor = textColor.withAlpha(
        if (if (LocalThemeColors.current.isLight) contentColor.luminance() > 0.5f
            else contentColor.luminance() < 0.5f
        ) 0.74f else 0.6f
    )
    val selectionColors = remember(primary, background, lowContrastTextColor) {
        // The handle keeps full primary; only the highlight background is made translucent.
        val handleColor = rememberedColors.primary
        val maxContrast = contrastRatio(0.4f, primary, lowContrastTextColor, background)
        val minContrast = contrastRatio(0.2f, primary, lowContrastTextColor, background)
        var highAlpha = 0.4f
        var alpha: Float
        if (maxContrast >= 4.5f) {
            alpha = 0.4f
        } else {
            var lowAlpha = 0.2f
            if (!(minContrast < 4.5f)) {
                // двоичный поиск прозрачности, при которой контраст близок к 4.5
                alpha = 0.4f
                // The first pass at 0.4 always has an error below zero here, since maxContrast is
                // under 4.5, so highAlpha becomes 0.4 and 0.3 is tried next. The loop stops early
                // once contrast is 0 to 1% above 4.5; otherwise alpha is the last midpoint.
                for (attempt in 0 until 7) {
                    val error = contrastRatio(alpha, primary, lowContrastTextColor, background) / 4.5f - 1.0f
                    if (0.0f <= error && error <= 0.01f) {
                        break
                    }
                    if (error < 0.0f) {
                        highAlpha = alpha
                    } else {
                        lowAlpha = alpha
                    }
                    alpha = (highAlpha + lowAlpha) / 2.0f
                }
            } else {
                alpha = 0.2f
            }
        }
        SelectionColors(handleColor, primary.withAlpha(alpha))
    }
    val alphaContentColor = LocalThemeContentColor.current
    // Same luminance test as above, giving 1.0 when it passes and 0.87 otherwise; provided as
    // ContentAlphaLocal.DEFAULT.
    val contentAlpha =
        if (if (LocalThemeColors.current.isLight) alphaContentColor.luminance() > 0.5f
            else alphaContentColor.luminance() < 0.5f
        ) 1.0f else 0.87f
    CompositionLocalProvider(
        LocalThemeColors provides rememberedColors,
        ContentAlphaLocal.DEFAULT provides contentAlpha,
        LocalIndication provides indication,
        LocalThemeShapes provides shapes,
        LocalSelectionColors provides selectionColors,
        LocalThemeTypography provides typography
    ) {
        ProvideBodyTextStyle(typography, content)
    }
}
