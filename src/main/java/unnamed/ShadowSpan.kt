/*
 * Draws the text it covers with a shadow of the given radius, offset and color.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowSpan(
    val shadowDx: Float,
    val shadowDy: Float,
    val shadowRadius: Float,
    val shadowColor: Int
) : CharacterStyle() {

    override fun updateDrawState(tp: TextPaint) {
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }

}
