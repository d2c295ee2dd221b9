/*
 * Composable content lambda that renders a destination's dialog registry entry with fixed
 * arguments.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ContentInvoker(private val contentHolder: Destination, private val arguments: NavDestinationKey) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = contentHolder.dialogRegistry
            content.invoke(arguments, composer, 0)
        }
    }
}
