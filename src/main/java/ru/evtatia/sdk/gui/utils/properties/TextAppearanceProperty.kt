package ru.evtatia.sdk.gui.utils.properties

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Written from its callers (the first commit lacks it): a view's text appearance property. Setting
 * a style applies it to the text view that [textView] gives; a value that names no style (0, or the
 * -1 of a missing attribute) is kept and leaves the text as it is.
 */
class TextAppearanceProperty(private val textView: () -> TextView) : ReadWriteProperty<Any?, Int> {

    @StyleRes
    private var value: Int = 0

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        this.value = value
        if (value > 0) {
            TextViewCompat.setTextAppearance(textView(), value)
        }
    }
}
