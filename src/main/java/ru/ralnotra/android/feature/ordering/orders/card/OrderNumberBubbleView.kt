/*
 * Text bubble showing an order number. setGrayscale switches both the background tint and the text
 * colour together, between a muted grey look and the accent look.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.apegroup.mcdonaldsrussia.R

import androidx.core.content.ContextCompat

class OrderNumberBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs, 0) {

    var orderNumber: String? = null
        set(value) {
            field = value
            // Null shows as empty text, while the field keeps the null.
            text = value ?: ""
        }

    fun setGrayscale(value: Boolean) {
        val bgColorRes = if (value) R.color.grey_e6e6e6 else R.color.bg_accent
        // Tinting recolours the existing background drawable and keeps its shape.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, bgColorRes))

        val textColorRes = if (value) R.color.text_secondary else R.color.white
        setTextColor(ContextCompat.getColor(context, textColorRes))
    }
}
