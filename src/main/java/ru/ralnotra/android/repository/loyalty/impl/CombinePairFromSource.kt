/*
 * Mirror of CombinePairFromOther: bumps version on each value and, while sourceVersion is
 * non-negative, publishes to target the incoming value first and source's current value second.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

@Suppress("RedundantVisibilityModifier")
private class CombinePairFromSource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MediatorLiveData<Pair<String?, String?>>,
    private val source: LiveData<String>
) : Function1<String?, Unit> {

    public override fun invoke(value: String?) {
        ++version.element
        if (sourceVersion.element >= 0) {
            target.value = Pair(value, source.value)
        }
    }
}
