/*
 * Makes a span of text act as a link: tapping it calls the fragment navigator's onLinkClicked, and
 * drawing underlines it in the given color.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan2(val color: Int, val fragment: ConsentsFragment) : ClickableSpan() {

public override fun onClick(widget: View) {
fragment.navigator.onLinkClicked()
}

public override fun updateDrawState(textPaint: TextPaint) {
textPaint.isUnderlineText = true
textPaint.color = color
}

}
