/*
 * A text view showing a label and a link joined through a string resource, where the link part is
 * coloured, optionally underlined and clickable. Label, link and underline come from XML
 * attributes or from updateText, and every change rebuilds the whole spannable text. Clicks on the
 * link go to the listener set through setOnLinkClickListener.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ThemeUtils
import com.apegroup.mcdonaldsrussia.R
import androidx.core.content.ContextCompat
import unnamed.StyleableIds

class TermsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private var linkUnderlined = false
    private var linkColor = 0
    private var linkClickListener: OnClickListener? = null
    private var labelText: String = ""
    private var linkText: String = ""

    init {
        val attrs2 = intArrayOf(
            android.R.attr.textColorLink
        )

        // A transparent highlight stops a tapped link from showing a coloured press background.
        highlightColor = ContextCompat.getColor(context, R.color.transparent)

        var label = ""
        var link = ""

        if (attrs != null) {
            var a: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.imageAttrs, 0, 0)
            label = a.getString(2) ?: ""
            link = a.getString(1) ?: ""
            linkUnderlined = a.getBoolean(0, false)
            a.recycle()

            a = context.obtainStyledAttributes(attrs, attrs2)
            // Zero means no link colour was given; updateText then falls back to the theme's
            // textColorLink.
            linkColor = a.getColor(0, 0)
            a.recycle()
        }

        updateText(label, link)
    }

    fun updateText(label: String, link: String) {
        labelText = label
        linkText = link
        val text = context.getString(R.string.common_ui_x_y, label, link)
        val spanText: Spannable =
            SpannableString(text)

        if (link.isNotEmpty()) {
            spanText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(v: View) {
                        // The listener is read at click time, so a listener set after the text is
                        // built still receives clicks.
                        linkClickListener?.onClick(v)
                    }

                    override fun updateDrawState(ds: TextPaint) = ds.run {
                        // Only underlining is set here; the link colour comes from the separate
                        // ForegroundColorSpan.
                        isUnderlineText = linkUnderlined
                    }
                },
                text.indexOf(link),
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spanText.setSpan(
                ForegroundColorSpan(if (linkColor != 0) linkColor else ThemeUtils.getThemeAttrColor(context, android.R.attr.textColorLink)),
                text.indexOf(link),
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        setText(spanText)
        // LinkMovementMethod routes touches to the ClickableSpan; without it the link would not
        // respond.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun getOnLinkClickListener() = linkClickListener

    fun setOnLinkClickListener(linkClickListener: OnClickListener?) {
        this.linkClickListener = linkClickListener
    }

    fun getLabelText() = labelText

    fun getLinkText() = linkText

    fun setLinkUnderlined(linkUnderlined: Boolean) {
        // Re-running updateText resets the text, which forces a redraw with the new underline
        // setting.
        if (this.linkUnderlined != linkUnderlined) {
            this.linkUnderlined = linkUnderlined
            updateText(labelText, linkText)
        }
    }
}
