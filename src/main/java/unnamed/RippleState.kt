/*
 * Ripple state holder: alpha animated from 0f, a ripple list and an optional indication.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import java.util.ArrayList

class RippleState(val enabled: Boolean, private val onAction: () -> RippleAlpha) {
    val alpha = Animatable(0f)
    val ripples = ArrayList<Any?>()
    var indication: Indication? = null
}
