package unnamed

import android.text.Spannable

/**
 * Hands a text that already is a Spannable back as it is, so a TextView keeps the very builder set
 * on it instead of a copy.
 */
class PlainSpannableFactory : Spannable.Factory() {
    override fun newSpannable(source: CharSequence): Spannable =
        source as? Spannable ?: super.newSpannable(source)
}
