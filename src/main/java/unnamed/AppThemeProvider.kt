/*
 * Supplies colors, dimensions and a Typography2 to a Compose subtree through static composition
 * locals. ProvideAppLocals chooses each value from the theme flag, the screen width and an
 * optional font family, then provides all three at once around the content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

internal object AppThemeProvider {

    /**
     * Each default applies only where no ProvideAppLocals call sits above the reader; changing a
     * static local's value recomposes the whole provided subtree.
     */
    private val localColors = staticCompositionLocalOf {
        YooColors.DefaultColorParams()
    }

    private val localDensity = staticCompositionLocalOf {
        AppDimens.normal
    }

    private val localShapes = staticCompositionLocalOf {
        Typography2()
    }

    @Composable
    fun ProvideAppLocals(
        palette: Palette,
        isDarkTheme: Boolean,
        fontFamily: zo6? = null,
        content: @Composable () -> Unit
    ) {
        val colors = if (isDarkTheme) palette.dark else palette.light
        val configuration = LocalConfiguration.current
        // Only widths strictly above 600dp get the large set: 720dp gives AppDimens.large, while
        // exactly 600dp stays normal.
        val dimens = if (configuration.screenWidthDp > 600) AppDimens.large else AppDimens.normal
        // With no font family passed, Roboto is used, drawn in the palette's type color for the
        // chosen light or dark mode.
        val shapes = Typography2(
            fontFamily ?: RobotoFonts.robotoFontFamily,
            colors.type.color
        )
        CompositionLocalProvider(
            localColors provides colors,
            localDensity provides dimens,
            localShapes provides shapes,
            content = content
        )
    }
}
