/*
 * Publishes into the shared MediatorLiveData the AND of this source's new Boolean and the paired
 * source's current value, bumping its own counter so the paired handler knows it has emitted.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

private class AttemptNavigateToLoyaltyCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val data: MediatorLiveData<Boolean>,
    private val source: LiveData<Boolean>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        version.element++

        if (sourceVersion.element >= 0) {
            val loyaltyAuth = source.value!!
            data.value = (p1 as Boolean) && loyaltyAuth
        }
    }
}
