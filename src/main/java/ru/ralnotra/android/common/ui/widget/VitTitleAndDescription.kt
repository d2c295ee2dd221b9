/*
 * A compound row with a small header, a value line and an optional right icon, inflated from a
 * layout and filled from XML attributes. subTitle drives the header text and title drives the
 * value text, and each setter hides its view when empty. The title setter also switches the header
 * between two text sizes. Both setters recolour the value through updateTitleColor.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import androidx.core.content.ContextCompat
import unnamed.NullPointerFailures
import unnamed.StyleableIds
import unnamed.TitleAndDescriptionBinding
import android.view.View
import androidx.viewbinding.ViewBindings

class VitTitleAndDescription(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: TitleAndDescriptionBinding

    var subTitle: CharSequence?
        get() = binding.tvHeader.text
        set(value) {
            binding.tvHeader.text = value
            // An empty header is removed from layout, and updateTitleColor then gives the value
            // the lighter colour.
            binding.tvHeader.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            updateTitleColor()
        }

    var title: CharSequence?
        get() = binding.tvValue.text
        set(value) {
            with(binding.tvValue) {
                text = value
                // With no value line, the header is shown alone at the text_16 size; otherwise it
                // drops to text_14.
                if (value.isNullOrEmpty()) {
                    visibility = GONE
                    binding.tvHeader.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text_16)
                    )
                } else {
                    visibility = VISIBLE
                    binding.tvHeader.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text_14)
                    )
                }
            }
            updateTitleColor()
        }

    var rightIcon: Int = 0
        set(value) {
            binding.ivRightIcon.setImageResource(value)
        }


    init {
        LayoutInflater.from(context).inflate(R.layout.common_vit_titles_description, this)
        val ivRightIcon = ViewBindings.findChildViewById<View>(this, R.id.ivRightIcon) as ImageView? ?: missingView(R.id.ivRightIcon)
        // llTitles is looked up only to confirm that it exists; missingView throws if it does not.
        ViewBindings.findChildViewById<View>(this, R.id.llTitles) as LinearLayout? ?: missingView(R.id.llTitles)
        binding = TitleAndDescriptionBinding(
            this,
            ivRightIcon,
            ViewBindings.findChildViewById<View>(this, R.id.tvHeader) as TextView? ?: missingView(R.id.tvHeader),
            ViewBindings.findChildViewById<View>(this, R.id.tvValue) as TextView? ?: missingView(R.id.tvValue)
        )

        minimumHeight = resources.getDimensionPixelSize(R.dimen.offset_68)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.checkboxAttrs, 0, 0)
            // Assigning through the properties applies their visibility, size and colour logic to
            // the XML values.
            subTitle = a.getString(1)
            title = a.getString(2)
            val resource = a.getResourceId(0, 0)
            // A resource id of 0 means the attribute is absent, so the layout's own icon is kept.
            if (resource != 0) {
                rightIcon = resource
            }

            a.recycle()
        }
    }

    private fun missingView(id: Int): Nothing {
        // Reports the missing view's resource name and then throws, so construction cannot finish
        // with a null binding.
        NullPointerFailures.report("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    fun updateTitleColor() {
        val color =
            if (binding.tvHeader.text.isNullOrEmpty()) R.color.grey_adadad else R.color.grey_292929
        binding.tvValue.setTextColor(ContextCompat.getColor(context, color))
    }
}
