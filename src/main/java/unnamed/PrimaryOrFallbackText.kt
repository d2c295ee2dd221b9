package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PrimaryOrFallbackText(
    val primaryText: String?,
    val fallbackText: String?,
    val preferPrimary: Boolean
) : (ContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // A null for the chosen text shows as empty. The other text is never used in its place.
        val text = if (preferPrimary) primaryText ?: "" else fallbackText ?: ""
        composer.L(-943981937)
        val themeDensity = composer.M(AppThemeProvider.localDensity) as ThemeDensity
        composer.F()
        val modifier = androidx.compose.foundation.layout.f.f(Modifier, 0.0f, 8.0f, 1)
        composer.L(688974506)
        val colors = composer.M(AppThemeProvider.localColors) as ThemeColors
        composer.F()
        val color = colors.content.primary
        composer.L(-1883904958)
        val shapes = composer.M(AppThemeProvider.localShapes) as ThemeShapes
        composer.F()
        // The button takes the theme's primary content color and the xl shape.
        Button(text, modifier, color, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, shapes.xl, composer, 0, 3120, 55288)
    }
}
