package ru.ralnotra.android.feature.bigfest

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Opens the bank's page; the underline, where wanted, comes from a separate [UnderlineSpan].
 */
class UrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: android.text.TextPaint) {
        ds.color = ds.linkColor
    }
}

/**
 * Sets [textRes] with its '#' replaced by the bank's link text, which opens the bank's page.
 */
fun TextView.setAlfaText(textRes: Int, underline: Boolean = true) {
    val text = SpannableStringBuilder(context.getString(textRes))
    val linkIndex = text.indexOf('#')
    if (linkIndex >= 0) {
        val link = SpannableStringBuilder(context.getString(R.string.feature_bigfest_alfa_link_text))
        link.setSpan(UrlSpan(context.getString(R.string.feature_bigfest_alfa_link)), 0, link.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (underline) link.setSpan(UnderlineSpan(), 0, link.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.replace(linkIndex, linkIndex + 1, SpannedString(link))
    }
    this.text = SpannedString(text)
    setLinkTextColor(textColors)
    movementMethod = LinkMovementMethod()
}
