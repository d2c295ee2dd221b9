/*
 * Composable wrapper that runs the content with the scaffold scope's state, or skips to the group
 * end when the composer reports that execution isn't needed.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableContentWrapper5(
    private val content: (ScaffoldState, Composer, Int) -> Unit,
    private val scope: ScaffoldScope
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            content(scope.state, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
