/*
 * Text span that draws its link underlined in a fixed color and sends each tap to the owning
 * consents fragment's view model.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(
    val color: Int,
    val owner: ConsentsFragment
) : ClickableSpan() {

    override fun onClick(view: View) {
        this.owner.obtainViewModel().onLinkClicked()
    }

    /**
     * Runs each time the span is drawn and replaces the paint's color with the stored one.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = true
        textPaint.color = this.color
    }
}
