/*
 * Holds the arguments of an AndroidView call and, when invoked with a Composer, emits that
 * AndroidView using them.
 */
package unnamed

import kotlin.Function2
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.jvm.internal.Lambda

class AndroidViewLambda<T : View>(
    val factory: (Context) -> T,
    val modifier: Modifier,
    val update: (T) -> Unit,
    val release: (T) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored changed flags rather than the parameter, sets the lowest bit, and passes
        // the result through updateChangedFlags.
        AndroidView(factory, modifier, update, release, composer, updateChangedFlags(this.changed or 0b1))
    }
}
