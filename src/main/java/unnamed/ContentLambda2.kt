/*
 * Captures the arguments of a composable content call so it can run later as a (Composer, Int)
 * function. invoke forwards the stored values and the received Composer to
 * ContentComposables.Content.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ContentLambda2(
    private val checked: Boolean?,
    private val modifier: Modifier,
    private val strokeCap: ContentStyle,
    private val onClick: String?,
    private val labelContent: ComposableContent,
    private val invalidColongs: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        ContentComposables.Content(
            checked,
            modifier,
            strokeCap,
            onClick,
            labelContent,
            p1,
            MortonEncoder.spreadBits(invalidColongs or 1),
        )
        return Unit
    }
}
