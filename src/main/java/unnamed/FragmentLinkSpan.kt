/*
 * Clickable text span that draws underlined in the given color and, on tap, hides the keyboard and
 * tells the fragment's navigator a link was clicked.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import ru.ralnotra.android.common.ui.hideKeyboard

class FragmentLinkSpan(
    private val fragment: AuthFragment,
    private val linkColor: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // requireView throws if the fragment has no view at tap time.
        fragment.requireView().hideKeyboard()
        fragment.navigator.onLinkClicked()
    }

    override fun updateDrawState(ds: android.text.TextPaint) {
        ds.isUnderlineText = true
        ds.color = linkColor
    }
}
