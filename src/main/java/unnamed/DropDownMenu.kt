/*
 * Two composables for a popup menu. DropDownMenu animates a Card in and out from the expanded
 * state, scaling and fading it around a transform origin the caller supplies, and scrolls its
 * column of items. ActionButton lays out one clickable, rippled row with subtitle1 text.
 */
package unnamed

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@Composable
fun DropDownMenu(
    expandedStates: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    scrollState: ScrollState,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller owns the MutableTransitionState, so changing its target state starts the enter or
    // exit animation.
    val transition = rememberTransition(expandedStates, "DropDownMenu")

    val animationScale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 120, easing = LinearOutSlowInEasing)
            } else {
                // Keep the scale until the fade-out is over, then snap back.
                tween(durationMillis = 1, delayMillis = 74)
            }
        }
    ) { expanded -> if (expanded) 1.0f else 0.8f }

    val animationAlpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                // The menu becomes opaque within 30 ms on opening, while closing fades over 75 ms,
                // just past the 74 ms scale delay.
                tween(durationMillis = 30)
            } else {
                tween(durationMillis = 75)
            }
        }
    ) { expanded -> if (expanded) 1.0f else 0.0f }

    Card(
        modifier = Modifier
            .graphicsLayer {
                scaleX = animationScale
                scaleY = animationScale
                alpha = animationAlpha
                transformOrigin = transformOriginState.value
            },
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            content = content
        )
    }
}

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    actionContent: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = true),
                enabled = true,
                onClick = onClick
            )
            .fillMaxWidth()
            .sizeIn(minWidth = 112.dp, minHeight = 48.dp, maxWidth = 280.dp)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProvideTextStyle(MaterialTheme.typography.subtitle1) {
            actionContent()
        }
    }
}
