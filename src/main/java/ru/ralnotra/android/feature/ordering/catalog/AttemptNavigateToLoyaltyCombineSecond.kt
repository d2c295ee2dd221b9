/*
 * Mirrors the first combiner for the second source. On each emission it bumps the source counter
 * and publishes the AND of combineWith's current value and the new Boolean.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

private class AttemptNavigateToLoyaltyCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val data: MediatorLiveData<Boolean>,
    private val combineWith: LiveData<Boolean>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        sourceVersion.element++

        if (version.element >= 0) {
            val loyaltyIsAuthorized = combineWith.value!!
            data.value = loyaltyIsAuthorized && (p1 as Boolean)
        }
    }
}
