/*
 * Forwards its arguments unchanged to Compose's internal AnimatedVisibilityImpl, which this file
 * can call because it suppresses the invisible-member and invisible-reference errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibilityImpl
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PrizeListComposable(
    stateHolder: AnimationTransitionState<Any>,
    onValueChange: Function1<Any, Boolean>,
    modifier: Modifier,
    prizeState: PrizeState,
    exitSpec: ExitSpec,
    callbacks: ContentLambda
) {
    AnimatedVisibilityImpl(
        stateHolder,
        onValueChange,
        modifier,
        prizeState,
        exitSpec,
        callbacks
    )
}
