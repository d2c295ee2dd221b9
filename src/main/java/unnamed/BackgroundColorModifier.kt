/*
 * Extends a Modifier with a drawBehind layer colored from LocalSelectionColors inside a Compose
 * replace group. The ShadowFunction draw lambda is built from the color and kept in the composer's
 * remembered slot.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

object BackgroundColorModifier : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        composer.startReplaceGroup(-2126899193)
        val color = (composer.consume(LocalSelectionColors) as zlh).a
        val changed = composer.changed(color)
        // Draw lambda is remembered per background color
        var remembered = composer.rememberedValue()
        // The lambda is rebuilt only when the color changed or nothing is remembered yet, so
        // recompositions with the same color reuse one instance.
        if (changed || remembered === Composer.Empty) {
            remembered = ShadowFunction(color)
            composer.updateRememberedValue(remembered)
        }
        val modifier2 = remembered as (DrawScope) -> Unit
        val result = modifier.then(Modifier.drawBehind(modifier2))
        composer.endReplaceGroup()
        return result
    }
}
