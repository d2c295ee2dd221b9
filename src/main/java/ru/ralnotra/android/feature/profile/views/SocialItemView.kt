/*
 * Shows one social-account row with a title, a start icon, a subtitle and a right icon that can be
 * swapped for a progress bar. The layout's own XML attributes set the title and start icon once,
 * at construction. After that, two properties drive how the row looks. inProgress toggles the
 * loading state and whether the row takes clicks. isSocialBound switches the subtitle's text,
 * colour and checkmark between the bound and unbound states.
 */
package ru.ralnotra.android.feature.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.ralnotra.android.feature.profile.R
import ru.ralnotra.android.feature.profile.databinding.FeatureProfileViewSocialItemBinding

class SocialItemView : ConstraintLayout {
    /**
     * The layout is inflated with this view as its parent, so its children attach directly.
     * Property initializers run before the constructor body, so binding is ready when attributes
     * are read below.
     */
    private val binding = FeatureProfileViewSocialItemBinding.inflate(LayoutInflater.from(context), this)
    var inProgress: Boolean = false
        set(value) {
            // INVISIBLE keeps the icon's space, so the row does not reflow while the progress bar
            // shows.
            binding.ivRightIcon.visibility = if (value) View.INVISIBLE else View.VISIBLE
            binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
            // Clicks are blocked while loading and allowed again when it ends.
            isClickable = !value
            field = value
        }
    var isSocialBound: Boolean = false
        set(value) {
            binding.tvSubtitle.text = resources.getString(if (value) R.string.profile_bound else R.string.profile_bind)
            binding.tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                            context, if (value) {
                        ru.ralnotra.android.common.ui.R.color.text_accent
                    } else {
                        ru.ralnotra.android.common.ui.R.color.text_link
                    }
                    )
            )
            if (value) {
                binding.tvSubtitle.setCompoundDrawablesWithIntrinsicBounds(ru.ralnotra.android.common.ui.R.drawable.common_ic_checkmark_green, 0, 0, 0)
            } else {
                // Passing 0 for every side removes the checkmark set in the bound state.
                binding.tvSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            field = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.SocialItemView, 0, 0)
            binding.tvTitle.text = array.getString(R.styleable.SocialItemView_textTitle)
            // getResourceId returns 0 when iconStart is absent, and takeIf then skips the call, so
            // the layout's default image stays.
            array.getResourceId(R.styleable.SocialItemView_iconStart, 0).takeIf { resId -> resId != 0 }?.let { resId ->
                binding.ivLeftIcon.setImageResource(resId)
            }
            // The TypedArray is recycled only after every attribute has been read from it.
            array.recycle()
        }
    }
}
