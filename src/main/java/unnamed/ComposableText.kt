package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

/**
 * Composable lambda that shows text through ComposeTextDefaults.LabelItImpl.
 */
public class ComposableText(public val text: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws the text unless the composer reports that this group can be skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            ComposeTextDefaults.LabelItImpl(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
