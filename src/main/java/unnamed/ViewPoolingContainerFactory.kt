/*
 * Composable factory that reads a holder from the composition through uvi.a and returns a dk8
 * built from the holder's field c. The dk8 is remembered across recompositions.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.WeakHashMap

class ViewPoolingContainerFactory : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val modifier = receiver as Modifier
        val composer = composerArg as Composer
        (changed as Number).toInt()
        // The replace group keyed by this constant scopes the remembered slot, and endReplaceGroup
        // must run before the function returns.
        composer.startReplaceGroup(359872873)
        val viewMap: WeakHashMap<View, uvi> = uvi.w
        val holder = uvi.a.c(composer)
        val holderChanged = composer.changed(holder)
        var remembered = composer.rememberedValue()
        // The dk8 is rebuilt on first composition (Composer.Empty) or when the holder reports a
        // change; otherwise the stored one is reused.
        if (holderChanged || remembered === Composer.Empty) {
            val insets = holder.c
            remembered = dk8(insets)
            composer.updateRememberedValue(remembered)
        }
        val result = remembered as dk8
        composer.endReplaceGroup()
        return result
    }
}
