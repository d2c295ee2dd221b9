/*
 * Property delegate that keeps one fragment argument in the Bundle from FragmentArgs.get,
 * converting it with the supplied reader and writer; a null key makes the property name the bundle
 * key, so a property named orderId uses "orderId".
 */
package ru.ralnotra.android.common.ui.fragments.arguments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentArg<ARG : Any>(
	val key: String?,
	val reader: Bundle.(String) -> ARG?,
	val writer: Bundle.(String, ARG) -> Unit
) {

	operator fun <F : Fragment> getValue(fragment: F, property: KProperty<*>): ARG {
		val bundle = FragmentArgs.get(fragment)
		val key = this.key ?: property.name
		// A missing or null entry makes checkNotNull throw IllegalStateException instead of
		// returning null.
		return checkNotNull(bundle.reader(key))
	}

	operator fun <F : Fragment> setValue(fragment: F, property: KProperty<*>, value: ARG) {
		val bundle = FragmentArgs.get(fragment)
		val key = this.key ?: property.name
		bundle.writer(key, value)
	}
}
