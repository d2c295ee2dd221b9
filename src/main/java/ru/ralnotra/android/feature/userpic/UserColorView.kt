/*
 * A square color tile: it inflates a layout holding a selection icon, draws the theme's
 * selectable-item background as its foreground, fills its background from the color resource of
 * the assigned UserColor, and shows the icon only while the view is selected.
 */
package ru.ralnotra.android.feature.userpic

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.feature.userpic.databinding.ViewUserColorBinding

internal class UserColorView : FrameLayout {

    private val binding = ViewUserColorBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val attrs = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
        foreground = ContextCompat.getDrawable(context, attrs.resourceId)
    }

    var userColor: UserColor? = null
        set(value) {
            // A null color removes the background entirely instead of keeping the previously set
            // color.
            value?.let {
                setBackgroundColor(ContextCompat.getColor(context, it.bgColor))
            } ?: run {
                background = null
            }
            field = value
        }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // This reads the state after super has stored it, so the icon is visible only on the
        // selected tile.
        binding.ivSelected.isVisible = isSelected
    }

}
