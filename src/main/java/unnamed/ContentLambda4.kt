package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ContentLambda4(
    val content: ContentState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changes: Int) {
        // The flag bits in changes decide whether the content is rendered
        if (composer.shouldExecute((changes and 3) != 2, changes and 1)) {
            ContentRenderer.render(content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
