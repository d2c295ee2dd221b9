package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The body text of the SDK's screens: a text view, as its bindings and the widgets that create it
 * in code (CardDetailsView, ItemDoubleImageView, AbstractTipDoubleImageView) use it.
 */
open class TextBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
