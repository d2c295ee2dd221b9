/*
 * Draws a floating action button. The public composable fills in theme defaults and a minimum
 * size, then hands everything to the private helper. The helper wires interaction tracking and
 * animated elevation into an AnimatedBanner. The same interaction source goes both to the
 * elevation animator and to the banner, so interactions on the banner can drive the animated
 * elevation.
 */
package unnamed

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
public fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: SurfaceShape = sharedState.current.small.let { small ->
        val corner = PercentCorner(50f)
        // Takes the theme's small shape and sets all four corners to 50 percent, giving a pill or
        // circle.
        small.copy(corner, corner, corner, corner)
    },
    backgroundColor: Color = ContentColorResolver.contentColorLocal.current.secondary,
    contentColor: Color = ContentColorResolver.contentColorOrDefault(backgroundColor),
    elevation: FabElevation = remember(6.dp, 12.dp, 8.dp, 8.dp) { FabElevation(0) },
    content: @Composable () -> Unit
) {
    iconButtonContent(
        onClick = onClick,
        modifier = modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp),
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        content = content
    )
}

@Composable
private fun iconButtonContent(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: SurfaceShape,
    backgroundColor: Color,
    contentColor: Color,
    elevation: FabElevation,
    content: @Composable () -> Unit
) {
    val interactionSource = remember { InteractionStream() }
    val semanticsModifier = modifier.semantics { role = Role.Button }
    // Keyed on the interaction source, so a new source gets a fresh animator.
    val backValue = remember(interactionSource) { SizeAnimator() }
    RememberHelpers.rememberScoped(elevation) {
        backValue.updateElevation(elevation)
    }
    RememberHelpers.rememberScoped(interactionSource) {
        backValue.collectInteractions(interactionSource)
    }
    // Reading the animatable as state lets the surface recompose as the elevation animates.
    val elevationState = backValue.animatable.asState()
    AnimatedBanner(
            onClick = onClick,
            modifier = semanticsModifier,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevationState.value,
            interactionSource = interactionSource,
        ) {
            ProductImageComposable(contentColor = contentColor, content = content)
        }
}
