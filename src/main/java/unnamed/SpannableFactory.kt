/*
 * Builds spannables as SpannableStringBuilder, reusing the input text when it already is one.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder

class SpannableFactory : Spannable.Factory() {

    override fun newSpannable(charSequence: CharSequence): Spannable {
        return SpannableStringBuilder.valueOf(charSequence)
    }
}
