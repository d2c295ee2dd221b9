/*
 * Turns web addresses in a TextView's text into clickable spans that pass the matched URL to
 * onLinkClick instead of opening it. It also sets LinkMovementMethod so the spans receive clicks.
 */
package ru.ralnotra.android.common.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView

fun TextView.setLinkifiedText(text: String?, onLinkClick: (String) -> Unit) {
    if (text == null) {
        this.text = null
        return
    }
    val spannableString = SpannableStringBuilder(text)
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        val url = matcher.group()
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            continue
        }
        val nonUnderlineClickableSpan = object : URLSpan(url) {
            override fun onClick(widget: View) {
                onLinkClick.invoke(url)
            }
        }
        spannableString.setSpan(
            nonUnderlineClickableSpan, matcher.start(), matcher.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod()
    this.text = spannableString
}
