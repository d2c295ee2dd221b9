/*
 * Composable lambda that provides the current color from stateHolder as LocalContentColor to a
 * remembered CatalogBody. It skips its group when the composer allows a skip.
 */
package unnamed

import kotlin.Function2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class CatalogContent(
    val stateHolder: MutableState<Color>,
    val contentHandler: ContentHandler,
    val body: BodyContent
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerValue: Any?, changedValue: Any?): Any {
        val composer = composerValue as Composer
        val changed = (changedValue as Number).toInt()
        // The first argument is false only when the low two bits of changed equal 2 (for example
        // changed = 6 gives 6 and 3 = 2), which is when shouldExecute may skip.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Provides the observed color to the catalog body
            CompositionProviders(
                LocalContentColor.provides(stateHolder.value),
                rememberContentLambda(-869936862, CatalogBody(contentHandler, body), composer),
                composer,
                56
            )
        } else {
            // Skipping keeps the previously composed content in place.
            composer.skipToGroupEnd()
        }
        // Compose lambdas of this shape return Unit as their result.
        return Unit
    }
}
