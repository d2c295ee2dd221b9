package ru.evtatia.sdk.gui.utils.properties

import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Written from its callers (the first commit lacks it): a view's text property, read from and
 * written to the text view that [textView] gives.
 */
class TextValueProperty(private val textView: () -> TextView) : ReadWriteProperty<Any?, CharSequence?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? = textView().text

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        textView().text = value
    }
}
