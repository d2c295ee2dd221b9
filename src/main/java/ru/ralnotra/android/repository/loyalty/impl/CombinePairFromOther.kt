/*
 * Callback that bumps sourceVersion on each new value and, while version is non-negative,
 * publishes to target a pair of other's current value first and the incoming value second.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

@Suppress("RedundantVisibilityModifier")
private class CombinePairFromOther(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val target: MediatorLiveData<Pair<String?, String?>>,
    private val other: LiveData<String>
) : Function1<String?, Unit> {

    public override fun invoke(value: String?) {
        ++sourceVersion.element
        if (version.element >= 0) {
            target.value = Pair(other.value, value)
        }
    }
}
