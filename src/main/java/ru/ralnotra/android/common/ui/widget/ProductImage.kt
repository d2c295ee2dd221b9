/*
 * Shows a product picture loaded through Glide, with an optional text label over it whose text and
 * tint come from an integer tag. Each constructor inflates the binding into this frame. Those
 * given attributes also read a label size, which sets the label's text size, padding, margins and
 * background shape. Setting image starts a new load. Setting imageTag or calling setEnabled
 * re-applies the label, choosing the full or faded tint from the current enabled state.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.databinding.CommonProductImageBinding

/**
 * Product image and label
 */
class ProductImage : FrameLayout {
    /**
     * A load starts only when the value changes. The old bitmap is cleared first, then the URL
     * that Image.selectUrl picks from the display metrics is loaded, with the placeholder shown
     * until it arrives.
     */
    var image: Image? = null
        set(newValue) {
            if (field != newValue) {
                field = newValue
                binding.ivImage.setImageBitmap(null)
                (requestManager ?: Glide.with(context))
                    .load(newValue?.selectUrl(resources.displayMetrics))
                    .placeholder(R.drawable.common_product_placeholder_with_offset)
                    .into(binding.ivImage)
            }
        }
    /**
     * Read at each image assignment, so it must be set before image to be used for that load. When
     * it is null, Glide.with(context) is used instead.
     */
    var requestManager: RequestManager? = null
    /**
     * 1 shows the new label, 2 the popular label, and any other value hides it. The setter calls
     * updateTag only on a change, so the default 0 is never applied by itself.
     */
    var imageTag = 0
        set(value) {
            if (field != value) {
                field = value
                updateTag(value)
            }
        }
    private val binding: CommonProductImageBinding
    private val newLabelTint =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bg_accent_2))
    /**
     * Same colour as newLabelTint, keeping its red, green and blue parts but with alpha 76 out of
     * 255. Used while the view is disabled.
     */
    private val newLabelTintDisabled =
        ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.bg_accent_2)
                .run { Color.argb(76, Color.red(this), Color.green(this), Color.blue(this)) }
        )
    private val popularLabelTint =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.product_label_popular))
    /**
     * Faded variant of popularLabelTint, built the same way with alpha 76 out of 255.
     */
    private val popularLabelTintDisabled =
        ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.product_label_popular)
                .run { Color.argb(76, Color.red(this), Color.green(this), Color.blue(this)) }
        )

    /**
     * This constructor reads no attributes, so the label keeps the size defined by the inflated
     * layout.
     */
    constructor(context: Context) : super(context) {
        binding =
            CommonProductImageBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            CommonProductImageBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding =
            CommonProductImageBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(attrs)
    }

    /**
     * The label tint depends on isEnabled, so the tag is re-applied after the enabled state
     * changes.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTag(imageTag)
    }

    /**
     * A null attribute set leaves the layout's label size untouched. The typed array is recycled
     * in finally even if applying the size throws.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // load attributes
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.ProductImage, 0, 0
            )

            try {
                // The integer attribute is used as an index into LabelSize, so 0 (the default)
                // means NORMAL and 1 means SMALL. Reordering the enum changes what existing
                // layouts get.
                changeTagLabelSize(
                    LabelSize.values()[typedArray.getInteger(R.styleable.ProductImage_labelSize, 0)]
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * NORMAL gives 10dp text, offset_8 side padding, offset_12 start, end and top margins and the
     * 4dp shape. SMALL gives 7dp text, offset_4 padding, offset_2 margins and the 2dp shape. Top
     * and bottom padding stay as they were.
     */
    private fun changeTagLabelSize(size: LabelSize) {
        val textSize = when (size) {
            LabelSize.NORMAL -> 10
            LabelSize.SMALL -> 7
        }.toFloat()
        val padding = resources.getDimensionPixelSize(
            when (size) {
                LabelSize.NORMAL -> R.dimen.offset_8
                LabelSize.SMALL -> R.dimen.offset_4
            }
        )
        val margin = resources.getDimensionPixelSize(
            when (size) {
                LabelSize.NORMAL -> R.dimen.offset_12
                LabelSize.SMALL -> R.dimen.offset_2
            }
        )
        binding.tvLabel.apply {
            setBackgroundResource(
                when (size) {
                    LabelSize.NORMAL -> R.drawable.common_shape_white_4dp
                    LabelSize.SMALL -> R.drawable.common_shape_white_2dp
                }
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            setPadding(
                padding, paddingTop, padding, paddingBottom
            )
            // Margins change only when the label's params are MarginLayoutParams. Assigning the
            // params back makes the label apply them.
            layoutParams = layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = margin
                    marginEnd = margin
                    topMargin = margin
                }
            }
        }
        requestLayout()
    }

    private fun updateTag(value: Int) {
        when (value) {
            1 -> binding.tvLabel.apply {
                text = resources.getString(R.string.common_ui_product_label_new)
                // this@ProductImage is needed because isEnabled inside apply would otherwise refer
                // to the label itself.
                if (this@ProductImage.isEnabled) {
                    ViewCompat.setBackgroundTintList(this, newLabelTint)
                } else {
                    ViewCompat.setBackgroundTintList(this, newLabelTintDisabled)
                }
                visibility = View.VISIBLE
            }
            2 -> binding.tvLabel.apply {
                text = resources.getString(R.string.common_ui_product_label_popular)
                if (this@ProductImage.isEnabled) {
                    ViewCompat.setBackgroundTintList(this, popularLabelTint)
                } else {
                    ViewCompat.setBackgroundTintList(this, popularLabelTintDisabled)
                }
                visibility = View.VISIBLE
            }
            else -> binding.tvLabel.visibility = View.GONE
        }
    }

    private enum class LabelSize {
        NORMAL,
        SMALL
    }
}
