/*
 * Forwards every parameter unchanged to the AnimatedContent extension on the given Transition, so
 * the content animates between states of a transition the caller already owns and drives, rather
 * than one created here.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * contentKey decides what counts as new content: target states that map to equal keys reuse the
 * same content instead of running transitionSpec.
 */
@ExperimentalAnimationApi
@Composable
fun <S> AnimatedContentComposable(
    transition: Transition<S>,
    modifier: Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment,
    contentKey: (targetState: S) -> Any?,
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) = transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content)
