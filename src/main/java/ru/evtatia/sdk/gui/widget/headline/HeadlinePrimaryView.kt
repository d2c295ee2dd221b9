package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * Written from its subclasses and the link-and-tag headline beside it (the first commit lacks it):
 * a headline text that reads the same ym_HeadLine attributes (minimum height, text appearance,
 * text, maximum lines) from its default style attribute.
 */
open class HeadlinePrimaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_HeadLine, defStyleAttr, 0)
        val minHeight = attributes.getDimensionPixelSize(R.styleable.ym_HeadLine_ym_HeadlineHeight, 0)
        if (minHeight > 0) {
            setMinHeight(minHeight)
        }
        val textAppearanceResId = attributes.getResourceId(R.styleable.ym_HeadLine_ym_HeadlineAppearance, 0)
        if (textAppearanceResId != 0) {
            TextViewCompat.setTextAppearance(this, textAppearanceResId)
        }
        attributes.getString(R.styleable.ym_HeadLine_ym_headline)?.let { text = it }
        maxLines = attributes.getInteger(R.styleable.ym_HeadLine_ym_HeadlineTitleMaxLines, Int.MAX_VALUE)
        attributes.recycle()
    }
}
