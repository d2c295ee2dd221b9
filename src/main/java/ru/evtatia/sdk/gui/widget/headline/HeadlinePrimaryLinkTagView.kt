/*
 * Headline row that shows link text with an optional tag button, both looked up in an inflated
 * layout. The constructor inflates the layout first, then reads headline attributes to set the
 * height, text appearance, texts and line limit. Click callbacks go to the row for the link and to
 * the tag button for the tag.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.button.TagButtonView

open class HeadlinePrimaryLinkTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_HeadlinePrimaryLinkTag_Style
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on every access, so it throws if the inflated layout has no view with this id.
     */
    private val linkView: AppCompatTextView
        get() = findViewById<AppCompatTextView>(R.id.link)!!

    private val tagView: TagButtonView
        get() = findViewById<TagButtonView>(R.id.tag)!!

    var link: CharSequence
        get() = linkView.text
        set(value) {
            linkView.text = value
        }

    /**
     * Null hides the tag button; any other value shows it with that text.
     */
    var tag: CharSequence? = null
        get() = tagView.text
        set(value) {
            field = value
            tagView.apply {
                if (value == null) {
                    hide()
                } else {
                    show()
                    text = value
                }
            }
        }

    /**
     * Inflation must run before the attribute reads, because each later step goes through linkView
     * or tagView.
     */
    init {
        inflateView()

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_HeadLine,
            defStyleAttr,
            0
        )
        // A zero or missing height leaves the layout's own minimum height in place.
        val minHeight = attributes.getDimensionPixelSize(R.styleable.ym_HeadLine_ym_HeadlineHeight, 0)
        if (minHeight > 0) {
            setMinHeight(minHeight)
        }

        val textAppearanceResId = attributes.getResourceId(R.styleable.ym_HeadLine_ym_HeadlineAppearance, 0)
        if (textAppearanceResId != 0) {
            TextViewCompat.setTextAppearance(linkView, textAppearanceResId)
        }

        attributes.getString(R.styleable.ym_HeadLine_ym_headline)?.let {
            link = it
        }

        // A missing attribute yields null, so the tag starts hidden.
        attributes.getString(R.styleable.ym_HeadLine_ym_action)
            .let { tag = it }

        // Without the attribute, maxLines is Int.MAX_VALUE, which means no line limit.
        linkView.maxLines = attributes.getInteger(
            R.styleable.ym_HeadLine_ym_HeadlineTitleMaxLines,
            Int.MAX_VALUE
        )

        attributes.recycle()
    }

    /**
     * An override must inflate a layout that contains the link and tag ids.
     */
    protected open fun inflateView() {
        inflate(context, R.layout.ym_gui_headline_primary_link_tag, this)
    }

    fun setOnClickListener(listener: OnClickListener) {
        // The lambda sets a plain view listener on the whole row. A click anywhere outside the tag
        // button reports onLinkClick.
        setOnClickListener { listener.onLinkClick() }
        tagView.setOnClickListener { listener.onTagClick() }
    }

    interface OnClickListener {
        fun onLinkClick()
        fun onTagClick()
    }
}
