/*
 * Wraps a MaterialButton and a progress bar in a FrameLayout, and makes the wrapper stand in for
 * the button for clicks, text, icon and enabled state. Turning loading on shows the progress bar
 * and disables the button. Unless keepContentWhileLoading is set, it also blanks the button's text
 * and icon. The text and icon backing fields keep that content so it can be restored when loading
 * ends.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.apegroup.mcdonaldsrussia.R
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.button.MaterialButton

import ru.ralnotra.android.common.ui.databinding.CommonProgressButtonBinding

import unnamed.StyleableIds

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    /**
     * Public so that callers can reach the inner button and progress bar.
     */
    val binding: CommonProgressButtonBinding

    private val keepContentWhileLoading: Boolean

    /**
     * The field stores what the button actually holds after assignment. Example: while loading
     * without keepContentWhileLoading, setting "Pay" stores "Pay" but the button shows nothing
     * until loading turns off.
     */
    var text: CharSequence? = null
        set(value) {
            binding.button.text = value
            field = binding.button.text
            if (loading && !keepContentWhileLoading) {
                binding.button.text = null
            }
        }

    var icon: Drawable? = null
        set(value) {
            binding.button.icon = value
            field = binding.button.icon
            if (loading && !keepContentWhileLoading) {
                binding.button.icon = null
            }
        }

    /**
     * Nothing is stored here; null is ignored and leaves the current color.
     */
    var textColor: Int? = null
        set(value) {
            binding.button.setTextColor(value ?: return)
        }

    /**
     * Acts only on a real change, so setting the same value twice does not reset the text or icon.
     */
    var loading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                with(binding) {
                    progressBar.visibility = if (field) View.VISIBLE else View.GONE
                    // Both the widget's own enabled flag and loading are combined; setEnabled uses
                    // the same rule, so the order of the two calls does not matter.
                    button.isEnabled = isEnabled && !field
                    if (field && !keepContentWhileLoading) {
                        button.text = null
                        button.icon = null
                    } else {
                        button.text = text
                        button.icon = icon
                    }
                }
            }
        }

    var iconPadding: Int
        get() = binding.button.iconPadding
        set(value) {
            binding.button.iconPadding = value
        }


    var iconGravity: Int
        get() = binding.button.iconGravity
        set(value) {
            binding.button.iconGravity = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.common_progress_button, this)
        binding = CommonProgressButtonBinding.bind(this)

        // The typed-array indices used are 0 for text, 1 for the icon, 2 for icon gravity, 3 for
        // icon padding, 4 for loading, 5 for keepContentWhileLoading and 6 for the text color.
        // When absent, the text color falls back to white and the gravity to ICON_GRAVITY_START.
        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.menuAttrs, 0, 0)
        text = typedArray.getString(0)
        iconPadding = typedArray.getDimensionPixelSize(3, 0)
        iconGravity =
            typedArray.getInteger(2, MaterialButton.ICON_GRAVITY_START)

        textColor =
            typedArray.getColor(6, context.getColor(R.color.white))
        loading = typedArray.getBoolean(4, false)
        keepContentWhileLoading =
            typedArray.getBoolean(5, false)
        if (typedArray.hasValue(1)) {
            val iconId = typedArray.getResourceId(1, 0)
            val loadedIcon = if (iconId != 0) {
                AppCompatResources.getDrawable(context, iconId)
            } else {
                null
            }
            // A resource id is loaded through AppCompatResources. Otherwise, or when that gives null,
            // the typed array's drawable is used.
            icon = loadedIcon ?: typedArray.getDrawable(1)
        }
        typedArray.recycle()
    }

    /**
     * Click queries and calls go to the inner button, because its listener, not the frame's, holds
     * the handler.
     */
    override fun callOnClick() = binding.button.callOnClick()

    override fun hasOnClickListeners() = binding.button.hasOnClickListeners()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.button.isEnabled = enabled && !loading
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        binding.button.setOnLongClickListener(l)
    }

    fun setText(resource: Int) {
        // getText keeps any styling in the string resource.
        text = context.resources.getText(resource)
    }

    fun setTextColor(color: Int) {
        binding.button.setTextColor(ColorStateList.valueOf(color))
    }

    fun setWhiteTextStyle() {
        setTextColor(context.getColor(R.color.white))
    }

    fun setButtonBackgroundTint(list: ColorStateList) {
        binding.button.backgroundTintList = list
    }
}
