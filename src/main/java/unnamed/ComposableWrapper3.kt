/*
 * A Function2 that takes a Composer and an Int, then calls androidx.compose.animation.d.b with the
 * captured values, that composer and recomputed flags.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableWrapper3(
    val enabled: Boolean,
    val modifier: Modifier,
    val config: EnterAnimation,
    val state: ExitAnimation,
    val text: String,
    val onClick: VisibilityContent,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The low bit is set in changedFlags before updateChangedFlags runs; the Int read from p2
        // is converted but not used.
        val changed = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val defaultFlags = defaultFlags
        androidx.compose.animation.d.b(enabled, modifier, config, state, text, onClick, composer, changed, defaultFlags)
        return Unit
    }
}
