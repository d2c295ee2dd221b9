/*
 * Handles updates of the string side of a promo pair.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.Unit
import kotlin.jvm.internal.Ref

private class CombinePromoWithFirstSource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MediatorLiveData<PromoSectionVO>,
    private val source: LiveData<*>
) : (Any?) -> Unit {
    override fun invoke(combineWith: Any?) {
        ++version.element
        // Emits only after the other side's counter becomes non-negative; a null or wrongly typed
        // value fails the casts.
        if (sourceVersion.element >= 0) target.value = PromoSectionVO(
            combineWith as String,
            source.value as Boolean
        )
    }
}
