/*
 * Compose content function that runs content with RowColumnScopeInstance when the composer agrees
 * to execute, and otherwise skips to the group end.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ComposableContent5(
        val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    override fun invoke(cmp: Composer, contCount: Int) {
        // The first argument is false only when the low two bits of contCount equal 2, as for 2 or
        // 6; the second argument is its lowest bit.
        if (cmp.shouldExecute(contCount and 3 != 2, contCount and 1)) {
            content.invoke(RowColumnScopeInstance, cmp, 0)
        } else {
            cmp.skipToGroupEnd()
        }
    }
}
