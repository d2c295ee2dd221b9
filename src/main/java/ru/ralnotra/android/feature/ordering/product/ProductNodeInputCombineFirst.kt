/*
 * Pairs the latest product input with the current menu type each time the input emits, once the
 * menu type source's counter is non-negative.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.restaurants.MenuType

class ProductNodeInputCombineFirst(private val version: Ref.IntRef,private val sourceVersion: Ref.IntRef,private val thisApply: MediatorLiveData<Any>,private val source: LiveData<*>) : Function1<Any?,Unit> {
	override fun invoke(it: Any?) {
		version.element++
		if (sourceVersion.element >= 0)
			// The menu type is read from the other source at emit time, so it may still be null.
			thisApply.value = Pair(it as Pair<*, *>?,source.value as MenuType?)
	}
}
