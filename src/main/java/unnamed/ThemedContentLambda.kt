/*
 * Provides the body style of the app typography as the text style around the wrapped content,
 * which is built inside ThemedContentBody.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

internal class ThemedContentLambda(val content: ComposableLambda) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed bits say nothing changed and the composer permits
        // skipping. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            ProvideTextStyle(
                (composer.consume(LocalAppTypography) as AppTypography).bodyStyle,
                rememberComposableLambda(-1686273317, ThemedContentBody(content), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
