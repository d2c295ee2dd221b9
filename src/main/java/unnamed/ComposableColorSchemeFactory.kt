/*
 * Composable provider of system-bar insets limited to the top and bottom sides, with left and
 * right dropped.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

val ComposableColorSchemeFactory: @Composable () -> WindowInsets = {
  WindowInsets.systemBars.only(WindowInsetsSides.Vertical)
}
