/*
 * Callback that ignores its list and sets the owner's view height: 12 dp in pixels when expanded,
 * 0 otherwise.
 */
package unnamed

import android.util.TypedValue
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

class ExpandAction(
    private val expanded: Boolean,
    private val owner: BindingFragment
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        if (expanded) {
            owner.getHolder()
            val view = owner.view
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 12 dp at density 3.0 becomes 36 px.
            val size = TypedValue.applyDimension(1, 12f, owner.context.resources.displayMetrics).roundToInt()
            // Skips the layout update when the height already matches.
            if (view.layoutParams.height != size) {
                view.updateLayoutParams {
                    height = size
                }
            }
        } else {
            val view = owner.view
            view.updateLayoutParams {
                height = 0
            }
        }
    }
}
