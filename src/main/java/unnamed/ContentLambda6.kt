/*
 * Composable lambda that re-invokes ComposeViewHost with arguments captured at construction.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [ComposeViewHost] with the captured arguments.
 */
internal class ContentLambda6(
    val content: () -> Unit,
    private val viewOptions: ViewOptions,
    private val setOptions: ViewSettings,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ComposeViewHost(
            content,
            viewOptions,
            setOptions,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
