package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class FragmentLinkSpan(
    private val fragment: AuthFragment,
    private val linkColor: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Hides the keyboard before navigating; requireView throws if the fragment has no view.
        fragment.requireView().hideSoftKeyboard()
        fragment.navigator.onLinkClicked()
    }

    override fun updateDrawState(ds: android.text.TextPaint) {
        ds.isUnderlineText = true
        ds.color = linkColor
    }
}
