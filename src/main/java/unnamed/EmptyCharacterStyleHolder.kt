/*
 * Supplies one shared CharacterStyle whose updateDrawState does nothing, for spans that must leave
 * text appearance as it is.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

object EmptyCharacterStyleHolder {

    // Leaves the paint unchanged.
    @JvmField
    val EMPTY_STYLE: CharacterStyle = object : CharacterStyle() {
        override fun updateDrawState(paint: TextPaint) {}
    }

}
