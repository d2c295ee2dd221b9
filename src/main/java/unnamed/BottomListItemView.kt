/*
 * Inflates a one-text list row into this constraint layout and binds its text view, so callers can
 * set the row's text, its color and a themed ripple background.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.apegroup.mcdonaldsrussia.R

class BottomListItemView : ConstraintLayout {
    private var textColor: Int

    private val binding: CustomBottomListItemBinding

    var itemText: CharSequence?
        get() = binding.tvItem.text
        set(value) {
            binding.tvItem.text = value
        }

    constructor(context: Context, resId: Int) :
            super(context, null, 0) {
        inflate(context)
        // Inflation has to come first, because bind looks up the text view among children already
        // attached to this layout.
        binding = CustomBottomListItemBinding.bind(this)
        // The stored color starts as the grey resource, but the text view gets no color until
        // setTextColor runs.
        textColor = ContextCompat.getColor(getContext(), R.color.grey_adadad)
    }

    /**
     * Passing false leaves any background that was set earlier in place.
     */
    fun setSelectable(isSelectable: Boolean) {
        if (isSelectable) {
            with(binding.tvItem) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
            }
        }
    }

    fun getTextColor() = textColor

    fun setTextColor(@ColorInt color: Int) {
        textColor = color
        binding.tvItem.setTextColor(color)
    }

    private fun inflate(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.custom_bottom_list_item, this)
    }
}
