/*
 * After each successful composition, applies the theme's status bar colour and the light-icons
 * flag to the activity window, then renders content. checkNotNull throws when there is no activity
 * window.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb

@Composable
fun StatusBarEffect(isDark: Boolean, content: @Composable () -> Unit) {
    val window = checkNotNull(LocalActivity.current?.window)
    val colors = AppThemeProvider.colors
    val statusBarColor = colors.theme.statusBar.toArgb()

    SideEffect {
        CompatHelper.get(window).apply {
            setAppearanceLightStatusBars(isDark)
            setStatusBarColor(statusBarColor, false)
        }
    }

    content()
}
