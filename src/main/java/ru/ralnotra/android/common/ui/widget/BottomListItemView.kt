/*
 * Builds a list row by inflating a single-text layout straight into this ConstraintLayout and
 * exposing that text view through text accessors and two properties. Assigning textColor forwards
 * the colour to the text view, and setting isSelectable to true gives it the theme's selectable
 * background as a ripple.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.databinding.CustomBottomListItemBinding

class BottomListItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The default is stored without calling the setter, so binding, which is initialised later, is
     * not used during construction.
     */
    var isSelectable: Boolean = false
        set(value) {
            field = value
            if (value) addRipple(binding.tvItem)
        }

    /**
     * The two-argument inflate adds the layout's children directly into this view rather than
     * returning a detached root.
     */
    private val binding: CustomBottomListItemBinding =
        CustomBottomListItemBinding.inflate(LayoutInflater.from(context), this)

    @ColorInt
    var textColor: Int =
        ContextCompat.getColor(context, R.color.grey_adadad)
        set(@ColorInt value) {
            field = value
            binding.tvItem.setTextColor(value)
        }

    /**
     * Passes null attributes and a zero default style attribute down to the primary constructor.
     */
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    fun setItemText(text: CharSequence?) {
        binding.tvItem.text = text
    }

    fun getItemText(): CharSequence? = binding.tvItem.text

    private fun addRipple(view: View) {
        var outValue = TypedValue()
        // With resolveRefs set to true, resourceId holds the drawable that the theme attribute
        // points to, which is then applied as the background.
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.setBackgroundResource(outValue.resourceId)
    }
}
