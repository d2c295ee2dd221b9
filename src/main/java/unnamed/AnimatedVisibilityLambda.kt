/*
 * Bundles the arguments of a composable call into a (Composer, Int) function, so that the call can
 * run again later with the same captured inputs.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AnimatedVisibilityLambda(
    private val items: AnimationTransition<Any>,
    private val colors: Function1<Any, Boolean>,
    private val `$modifier`: Modifier,
    private val `$contentPadding`: EnterSpec,
    private val `$verticalArrangement`: ExitSpec,
    private val `$horizontalAlignment`: Function2<VisibilityState, VisibilityState, Boolean>,
    private val `$content`: ComposableContent,
    private val `$changed`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is set in the captured flags before ChangedFlags.update derives the value that is
        // passed on.
        val updatedChanged = ChangedFlags.update(`$changed` or 1)
        androidx.compose.animation.d.a(
            items,
            colors,
            `$modifier`,
            `$contentPadding`,
            `$verticalArrangement`,
            `$horizontalAlignment`,
            `$content`,
            composer,
            updatedChanged
        )
    }
}
