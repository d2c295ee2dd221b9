/*
 * Composable wrapper that passes a flag and content straight to whenTrue.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun BooleanContent(
    value: Boolean,
    content: @Composable () -> Unit
) = whenTrue(value, content)
