/*
 * Holds a composable block and renders it with the current Material 3 bodyLarge style as the
 * default text style for any Text inside.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable

class ComposableContentWrapper6(
  val content: @Composable () -> Unit
) {

  @Composable
  fun Content() {
    val typography = MaterialTheme.typography

    ProvideTextStyle(
      value = typography.bodyLarge,
      content = content
    )
  }
}
