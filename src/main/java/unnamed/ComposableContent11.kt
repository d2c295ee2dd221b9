package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ComposableLambdaWrapper3(
    private val theme: Function2<Composer, Int, Unit>,
    private val content: ng3,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When composer.o returns false, only composer.skipToGroupEnd() is called and no content is emitted.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            wkh.a((composer.consume(y3i.b) as s3i).j, og3.c(1789628237, ThemedContent(theme, content), composer), composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
