/*
 * Composable lambda that runs only when the composer executes its group. It provides the alpha
 * taken from the packed color as the default content alpha. It then runs content wrapped in a
 * remembered ThemedContentLambda. Otherwise it skips to the group end.
 */
package unnamed

import kotlin.jvm.functions.Function2

import androidx.compose.runtime.Composer

class ProductImageComposable(val color: Long, val content: ComposableBlock) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        val composer = p1
        val intValue = p2
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // Content runs with the alpha of color provided through ContentAlphaLocal.DEFAULT.
            CompositionProviders.ProvideValue(
                ContentAlphaLocal.DEFAULT.provides(
                    PackedColor.getAlpha(
                        color
                    )
                ), ComposableLambdaFactory2.rememberLambda(
                    -1072292694, ThemedContentLambda(
                        content
                    ),
                    composer
                ), composer, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
