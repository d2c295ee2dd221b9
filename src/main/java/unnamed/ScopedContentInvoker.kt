/*
 * Wraps scoped composable content as a (Composer, Int) function that runs the content in the
 * stored scope, or skips to the group end when Compose allows.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ScopedContentInvoker(
    val content: ScopedContent,
    val scope: ContentScope,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            content.invoke(scope, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
