/*
 * A composable that passes the given string to Text with no other arguments.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun TextComposable(text: String) {
    Text(text)
}
