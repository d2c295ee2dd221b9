/*
 * Counterpart for the menu type source: each menu type emission bumps this source's counter and
 * republishes the pair, using the latest product input.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.restaurants.MenuType

class ProductNodeInputCombineSecond(private val sourceVersion: Ref.IntRef,private val version: Ref.IntRef,private val thisApply: MediatorLiveData<Any>,private val thisCombineWith: LiveData<*>) : Function1<Any?,Unit> {
	override fun invoke(it: Any?) {
		sourceVersion.element++
		if (version.element >= 0)
			// The pair order matches the first-source handler, so observers see the same shape
			// from either side.
			thisApply.value = Pair(thisCombineWith.value as Pair<*, *>?,it as MenuType?)
	}
}
