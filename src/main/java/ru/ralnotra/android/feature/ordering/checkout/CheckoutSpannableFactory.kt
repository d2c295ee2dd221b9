/*
 * Wraps text in a SpannableStringBuilder, reusing the source itself when it already is one.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.text.Spannable
import android.text.SpannableStringBuilder

class CheckoutSpannableFactory : Spannable.Factory() {
    override fun newSpannable(source: CharSequence): Spannable =
        SpannableStringBuilder.valueOf(source)
}
