/*
 * Composable lambda that calls c0.b with its captured scope, modifier, content and flags, ignoring
 * the flagsChanged argument it receives.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.c0
import androidx.compose.ui.layout.d0

class ComposableLayoutLambda(
    val layoutScope: d0,
    val modifier: Modifier,
    val content: Function2<DensityImpl2, Constraints, MeasureResult>,
    val flags: Int
) : Function2Base(2), Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, flagsChanged: Int) {
        // flags is passed through ChangedFlags.update after its lowest bit is set.
        c0.b(this.layoutScope, this.modifier, this.content, composer, ChangedFlags.update(this.flags or 1))
    }
}
