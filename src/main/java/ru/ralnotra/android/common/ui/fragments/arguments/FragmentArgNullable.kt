/*
 * Backs a nullable fragment argument property with the fragment's arguments bundle, which
 * FragmentArgs.get creates when the fragment has none.
 */
package ru.ralnotra.android.common.ui.fragments.arguments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Like [FragmentArg], but a key the bundle lacks reads as [default], and writing null removes it.
 */
class FragmentArgNullable<ARG : Any>(
	val key: String?,
	val default: ARG?,
	val reader: Bundle.(String) -> ARG?,
	val writer: Bundle.(String, ARG) -> Unit
) {

	operator fun <F : Fragment> getValue(fragment: F, property: KProperty<*>): ARG? {
		val bundle = FragmentArgs.get(fragment)
		val key = this.key ?: property.name
		// Only a missing key gives default; a present key whose value the reader cannot produce
		// reads as null.
		return if (bundle.containsKey(key)) bundle.reader(key) else default
	}

	operator fun <F : Fragment> setValue(fragment: F, property: KProperty<*>, value: ARG?) {
		val bundle = FragmentArgs.get(fragment)
		val key = this.key ?: property.name
		// Removing the key means the next read gives default again.
		if (value == null) bundle.remove(key) else bundle.writer(key, value)
	}
}
