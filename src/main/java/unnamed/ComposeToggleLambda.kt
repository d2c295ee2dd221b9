/*
 * Two-argument composable lambda that ignores its incoming changed value and renders
 * DragTargetKind.content with the stored click handler and enabled flag.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposeToggleLambda(
    flags: Int,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        DragTargetKind.content(ChangedFlags.update(1), composer, onClick, enabled)
    }
}
