/*
 * McMessengersView is a ConstraintLayout that inflates a fixed messengers layout into itself. It
 * takes its label text from an XML attribute and reports taps on the Viber icon to a single
 * optional listener.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.ralnotra.android.common.resources.LayoutIds
import ru.ralnotra.android.common.resources.StyleableIds
import ru.ralnotra.android.common.resources.ViewIds

class McMessengersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only one listener is held, and assigning a new one replaces the old one; while it is null,
     * taps are ignored.
     */
    var onMessengerClickListener: OnMessengerClickListener? = null

    init {
        // Passing this as the root attaches the inflated views to this layout, so the findViewById
        // calls below can find them.
        ViewGroup.inflate(context, LayoutIds.common_messengers_view, this)

        // The label is set only when the view comes from XML with attributes; if the attribute is
        // absent, the label's text is set to null.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs,
                    StyleableIds.McMessengersView, 0, 0)

            findViewById<TextView>(ViewIds.tvLabel).let { label ->
                ta.getString(StyleableIds.McMessengersView_textLabel).let { text ->
                    label.text = text
                }
            }

            // The TypedArray is recycled once the attribute has been read.
            ta.recycle()
        }

        // Only the Viber icon gets a click handler here.
        findViewById<ImageView>(ViewIds.ivViber)
                .setOnClickListener {
                    onMessengerClickListener?.onMessengerClick()
                }
    }

    interface OnMessengerClickListener {

        fun onMessengerClick()
    }
}
