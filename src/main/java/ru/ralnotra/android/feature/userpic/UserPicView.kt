/*
 * Shows one selectable user picture in a FrameLayout. Setting userPic loads that picture into the
 * inflated image view, and the selected state shows or hides a separate check image. Each
 * constructor sets the theme's selectableItemBackground as the view's foreground, so taps get the
 * standard touch feedback.
 */
package ru.ralnotra.android.feature.userpic

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.feature.userpic.databinding.ViewUserPicBinding

class UserPicView : FrameLayout {

    /**
     * Null clears the image. Otherwise the UserPic's userPic value is used as a drawable resource
     * id.
     */
    var userPic: UserPic? = null
        set(value) {
            value?.let { binding.ivPic.setImageResource(it.userPic) } ?: binding.ivPic.setImageDrawable(null)
            field = value
        }

    /**
     * Inflates the layout with this view as its parent, so the layout is attached under the
     * FrameLayout. Property initialisers run before the constructor bodies, so binding is ready
     * there.
     */
    private val binding =
        ViewUserPicBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        val value = TypedValue()
        // Passing true resolves references, so resourceId holds the final drawable id.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, value, true)
        foreground = ContextCompat.getDrawable(getContext(), value.resourceId)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val value = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, value, true)
        foreground = ContextCompat.getDrawable(getContext(), value.resourceId)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val value = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, value, true)
        foreground = ContextCompat.getDrawable(getContext(), value.resourceId)
    }


    /**
     * Visibility is read from isSelected after super stores the new state. GONE also removes the
     * check mark from the layout.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}
