/*
 * A clickable text span drawn underlined in a fixed colour, which forwards clicks to the consents
 * fragment's view model link handler.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class LinkSpan(
    private val linkColor: Int,
    private val fragment: ConsentsFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.viewModel.onLinkClick()
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = linkColor
    }
}
