/*
 * Composable content that shows one string in a Button: primaryText when preferPrimary is true,
 * otherwise fallbackText. It reads colors and shapes from the AppThemeProvider locals, then
 * applies the primary content color and the xl shape.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PrimaryOrFallbackText(
    val primaryText: String?,
    val fallbackText: String?,
    val preferPrimary: Boolean
) : (ContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Only the chosen field is read, so preferPrimary true with a null primaryText gives an
        // empty label, not the fallback text.
        val text = if (preferPrimary) primaryText ?: "" else fallbackText ?: ""
        composer.startReplaceGroup(-943981937)
        val themeDensity = composer.consume(AppThemeProvider.localDensity) as ThemeDensity
        composer.endReplaceGroup()
        val modifier = androidx.compose.foundation.layout.f.f(Modifier, 0.0f, 8.0f, 1)
        composer.startReplaceGroup(688974506)
        val colors = composer.consume(AppThemeProvider.localColors) as ThemeColors
        composer.endReplaceGroup()
        val color = colors.content.primary
        composer.startReplaceGroup(-1883904958)
        val shapes = composer.consume(AppThemeProvider.localShapes) as ThemeShapes
        composer.endReplaceGroup()
        Button(text, modifier, color, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, shapes.xl, composer, 0, 3120, 55288)
    }
}
