package ru.ralnotra.android.feature.monopoly.form

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The argument delegates and the visibility setter [MonopolyFormFragment] uses. Each argument is
 * kept in the fragment's arguments bundle under the property's name, so it survives recreation.
 */
internal fun <T : Parcelable?> parcelableArgument(): ReadWriteProperty<Fragment, T> = BundleArgument()

internal fun <T : String?> stringArgument(): ReadWriteProperty<Fragment, T> = BundleArgument()

internal fun <T : Serializable?> serializableArgument(): ReadWriteProperty<Fragment, T> = BundleArgument()

private class BundleArgument<T> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            null -> arguments.remove(property.name)
            is String -> arguments.putString(property.name, value)
            is Parcelable -> arguments.putParcelable(property.name, value)
            is Serializable -> arguments.putSerializable(property.name, value)
        }
    }
}

/** Shows the view when [visible], otherwise hides it (gone). */
internal fun View.visibility(visible: Boolean) {
    isVisible = visible
}
