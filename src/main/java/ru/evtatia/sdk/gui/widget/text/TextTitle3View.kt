package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The third-level title text of the SDK's screens: a text view, as its bindings and the views that create it in code
 * use it.
 */
open class TextTitle3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
