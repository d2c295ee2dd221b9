/*
 * Custom frame layout that shows a product picture loaded through Glide, plus an optional label
 * chosen by an integer tag. Each constructor inflates the same layout into this view, so the image
 * and label views exist before any property is set. Setting image clears the current bitmap and
 * starts a new Glide load. Setting imageTag switches the label's text, tint and visibility. Both
 * setters do nothing when the new value equals the current one.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.feature_catalog_product_image.view.*

import ru.ralnotra.android.common.model.Image

class ProductImage : FrameLayout {

    /**
     * Both tints are built once per view from color resources and reused on every label change,
     * rather than resolved on each tag switch.
     */
    private val labelNewTint: ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.feature_catalog_label_new))
    private val labelPopularTint: ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.feature_catalog_label_popular))

    // 1 shows the "new" label, 2 the "popular" label, any other value hides it
    var imageTag: Int = 0
        set(value) {
            // The field starts at 0, so setting 0 before any other value changes nothing and
            // leaves the label as the inflated layout defines it.
            if (field != value) {
                field = value
                when (value) {
                    1 -> {
                        tvLabel.text = resources.getString(StringResources.feature_catalog_label_new)
                        ViewCompat.setBackgroundTintList(tvLabel, labelNewTint)
                        tvLabel.visibility = View.VISIBLE
                    }
                    2 -> {
                        tvLabel.text = resources.getString(StringResources.feature_catalog_label_popular)
                        ViewCompat.setBackgroundTintList(tvLabel, labelPopularTint)
                        tvLabel.visibility = View.VISIBLE
                    }
                    else -> tvLabel.visibility = View.GONE
                }
            }
        }

    var image: Image? = null
        set(value) {
            if (field != value) {
                field = value
                // Clearing the bitmap first keeps the previous product's picture from lingering
                // while the new request is set up.
                ivImage.setImageBitmap(null)
                // A null image gives a null path, which is still handed to Glide with the same
                // placeholder.
                val path = value?.getRequestUrl(resources.displayMetrics)
                Glide.with(context)
                    .load(path)
                    .placeholder(ru.ralnotra.android.common.ui.R.drawable.common_product_placeholder_with_offset)
                    .into(ivImage)
            }
        }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(LayoutResources.feature_catalog_product_image, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(LayoutResources.feature_catalog_product_image, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(LayoutResources.feature_catalog_product_image, this, true)
    }
}
