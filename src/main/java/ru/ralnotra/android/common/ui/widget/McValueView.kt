/*
 * Shows a labelled value row that switches to a lighter hint whenever the value is empty, with an
 * optional error line and an optional right icon. The init block reads the label, hint, value and
 * icon from XML attributes. setValue and getValue share the hintVisible flag, so the displayed
 * hint is never returned as a value.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.databinding.CommonValueViewBinding

class McValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommonValueViewBinding =
        CommonValueViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gives callers direct access to the value text view, for example to change styling that this
     * class does not cover.
     */
    val textViewValue: TextView by lazy { binding.tvValue }

    /**
     * This is filled only from XML, so a view created without attributes shows no hint text for an
     * empty value.
     */
    private var textHint: String? = null
    private var hintVisible: Boolean = false

    var error: String? = null
        set(value) {
            field = value
            // A null error hides the line completely, while an empty string keeps it visible with
            // no text.
            binding.tvError.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.tvError.text = value
        }

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.McValueView, 0, 0)
            binding.tvLabel.text = ta.getString(R.styleable.McValueView_textLabel)
            // The hint must be read before setValue below, or an empty initial value would display
            // a null hint.
            textHint = ta.getString(R.styleable.McValueView_textHint)
            setValue(ta.getString(R.styleable.McValueView_textValue))

            val rightIcon = ta.getResourceId(R.styleable.McValueView_iconRight, 0)
            // A resource id of 0 means the attribute is absent, so the icon keeps its layout
            // default visibility.
            if (rightIcon != 0) {
                binding.ivRightIcon.visibility = View.VISIBLE
                binding.ivRightIcon.setImageResource(rightIcon)
            }
            // The TypedArray is recycled after use, which is required once its values have been
            // read.
            ta.recycle()
        }
    }

    // An empty value shows the hint text in a lighter colour instead
    fun setValue(value: String?) {
        // TextUtils.isEmpty treats null and "" the same way, so both show the hint in grey_d6d6d6.
        binding.tvValue.text = if (TextUtils.isEmpty(value)) {
            binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.grey_d6d6d6))
            hintVisible = true
            textHint
        } else {
            binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.grey_292929))
            hintVisible = false
            value
        }
    }

    fun getValue(): String? {
        // Returns null while the hint is displayed, so an empty value reads back as null rather
        // than as the hint text.
        return if (hintVisible) {
            null
        } else {
            binding.tvValue.text?.toString()
        }
    }
}
