/*
 * Shows a title, an optional subtitle, an optional description and a right-hand icon from one
 * inflated layout. Values come from XML attributes at construction or later through the
 * properties. Each text setter hides its view when given null.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import unnamed.StyleableIds
import ru.ralnotra.android.common.ui.databinding.CommonTitlesDescriptionBinding

class McTitlesAndDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding: CommonTitlesDescriptionBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.common_titles_description, this)
        binding = CommonTitlesDescriptionBinding.bind(this)

        // The typed-array indices used are 3 for title, 2 for subtitle, 1 for description and 0
        // for the icon resource.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, StyleableIds.bottomSheetAttrs, 0, 0)

            // The title is always assigned, so a missing attribute hides the title view.
            title = typedArray.getString(3)
            typedArray.getString(2)?.let {
                subTitle = it
                binding.tvSubtitle.visibility = View.VISIBLE
            }
            typedArray.getString(1)?.let {
                description = it
                binding.tvDescription.visibility = View.VISIBLE
            }
            // 0 means no resource was given, and then the icon from the layout is left unchanged.
            typedArray.getResourceId(
                0,
                0
            ).takeIf { it != 0 }
                ?.let {
                    rightIcon = it
                    binding.ivRightIcon.setImageResource(it)
                }

            typedArray.recycle()
        }
    }

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
            binding.tvTitle.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var subTitle: CharSequence?
        get() = binding.tvSubtitle.text
        set(value) {
            binding.tvSubtitle.text = value
            binding.tvSubtitle.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var description: CharSequence?
        get() = binding.tvDescription.text
        set(value) {
            binding.tvDescription.text = value
            binding.tvDescription.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    /**
     * Write-only in effect: the getter always returns 0 and does not reflect the icon that was
     * set.
     */
    var rightIcon: Int
        get() = 0
        set(value) {
            binding.ivRightIcon.setImageResource(value)
        }

    /**
     * The getter always returns null; only setting has an effect, and it installs the listener on
     * the icon view.
     */
    var onRightIconClickListener: OnClickListener?
        get() = null
        set(value) {
            binding.ivRightIcon.setOnClickListener(value)
        }

}
