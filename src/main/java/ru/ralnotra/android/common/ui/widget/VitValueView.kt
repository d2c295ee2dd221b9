/*
 * A labelled value field with a placeholder, an error line and an optional right icon. Setting an
 * empty value shows the placeholder in the hint colour and marks the field empty, so the getter
 * returns null rather than the placeholder. The label is shown only while a value is set.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import androidx.core.content.ContextCompat
import unnamed.NullPointerFailures
import unnamed.StyleableIds
import unnamed.ValueViewBinding
import android.view.View
import androidx.viewbinding.ViewBindings
import ru.ralnotra.android.common.ui.toVisible

class VitValueView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ValueViewBinding
    private var defaultValue: String? = null

    var value: String?
        get() = if (empty) null else binding.tvValue.text?.toString()
        set(value) {
            with (binding.tvValue) {
                if (TextUtils.isEmpty(value)) {
                    setTextColor(hintTextColors)
                    this.text = defaultValue
                    empty = true
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_292929))
                    empty = false
                    this.text = value
                }
            }
            // For example, setting "" hides the label and shows defaultValue, while setting "12"
            // shows the label and "12" in dark grey.
            binding.tvLabel.toVisible(!value.isNullOrEmpty())
        }

    var error: String? = null
        set(value) {
            field = value
            // A non-null error shows the error line, even an empty string; null hides it.
            binding.tvError.visibility = if (value != null) VISIBLE else GONE
            binding.tvError.text = value
        }

    /**
     * Set only by the value setter, and true while the placeholder is shown.
     */
    var empty: Boolean = false
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.common_value_view, this)
        binding = ValueViewBinding(
            this,
            ViewBindings.findChildViewById<View>(this, R.id.ivRightIcon) as ImageView? ?: missingView(R.id.ivRightIcon),
            ViewBindings.findChildViewById<View>(this, R.id.tvError) as TextView? ?: missingView(R.id.tvError),
            ViewBindings.findChildViewById<View>(this, R.id.tvLabel) as TextView? ?: missingView(R.id.tvLabel),
            ViewBindings.findChildViewById<View>(this, R.id.tvValue) as TextView? ?: missingView(R.id.tvValue)
        )

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.navigationAttrs, 0, 0)
            binding.tvLabel.text = a.getString(2)
            // defaultValue is read before value is assigned, because the value setter shows
            // defaultValue when the given value is empty.
            defaultValue = a.getString(1)
            value = a.getString(3)
            val resourceId = a.getResourceId(0, 0)
            // The icon is shown only when the attribute gives a resource; otherwise it keeps the
            // layout's visibility.
            if (resourceId != 0) {
                binding.ivRightIcon.visibility = VISIBLE
                binding.ivRightIcon.setImageResource(resourceId)
            }

            a.recycle()
        }
    }

    private fun missingView(id: Int): Nothing {
        NullPointerFailures.report("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
