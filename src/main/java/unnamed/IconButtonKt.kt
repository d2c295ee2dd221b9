/*
 * Composable icon button: a Box that centers its content, applies MinimumInteractiveModifier, and
 * handles clicks with the Button role and an unbounded ripple of radius 24.dp.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so its size or padding apply before the minimum size and
    // click handling. When disabled, clicks are off but the content is still drawn.
    Box(
        modifier = modifier
            .then(MinimumInteractiveModifier)
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false, radius = 24.dp),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // An enabled button passes the caller's content alpha through; a disabled one uses the
        // disabled alpha.
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        // Content composes inside the provider, so any of its children that read LocalContentAlpha
        // see the adjusted value.
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
    }
}
