/*
 * Adapts a content lambda that takes three arguments into a Composer-and-flags function by binding
 * the slot scope ahead of time.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ComposableSlotLambda(
    val content: Function3<SlotScope, Composer, Int, Unit>,
    val slot: SlotScope
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The content runs only when the composer allows it. Otherwise the whole group is skipped.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)
        ) {
            content.invoke(slot, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
