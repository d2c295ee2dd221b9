package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

/**
 * Restartable content lambda that shows the title of [content] as text.
 */
class ContentLambda(val content: Notification2) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, unchanged: Int) {
        // Bit 0 of unchanged is the changed flag; low bits equal to 2 mean nothing changed, so
        // rendering may be skipped.
        if (composer.shouldExecute((unchanged and 3) != 2, unchanged and 1)) {
            TextRenderer.render(content.title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
