/*
 * A top-level composable lambda, created once, that renders only NextButton.
 */
package unnamed

import androidx.compose.runtime.Composable

val previewContent: @Composable () -> Unit = {
    NextButton()
}
