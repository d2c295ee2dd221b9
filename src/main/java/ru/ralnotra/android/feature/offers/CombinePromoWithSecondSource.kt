/*
 * Mirror of the first-source handler for the Boolean side, sharing the same two counters.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.Unit
import kotlin.jvm.internal.Ref

private class CombinePromoWithSecondSource(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val target: MediatorLiveData<PromoSectionVO>,
    private val combineWith: LiveData<*>,
) : (Any?) -> Unit {
    override fun invoke(source: Any?) {
        ++sourceVersion.element
        if (version.element >= 0)
            // The first side must already hold a non-null String, or the cast throws.
            target.value = PromoSectionVO(combineWith.value as String, source as Boolean)
    }
}
