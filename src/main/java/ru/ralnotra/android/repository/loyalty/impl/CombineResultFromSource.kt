/*
 * Counterpart of CombineResultFromOther, invoked with each new result: it bumps version and, while
 * sourceVersion is non-negative, publishes the result to target. If source's current flag is
 * false, it clears lastKnownBonusCount and publishes ConflictFailure.Empty instead.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError

@Suppress("RedundantVisibilityModifier")
private class CombineResultFromSource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MediatorLiveData<Result<Bonus>?>,
    private val source: LiveData<Boolean>,
    private val lastKnownBonusCount: Ref.ObjectRef<Long?>
) : Function1<Result<Bonus>?, Unit> {

    public override fun invoke(res: Result<Bonus>?) {
        ++version.element
        if (sourceVersion.element >= 0) {
            // Reads source's current value, which must be non-null here because of !!.
            val res2: Result<Bonus>?

            if (!source.value!!) {
                lastKnownBonusCount.element = null
                res2 = asError(ConflictFailure.Empty)
            } else {
                res2 = res
            }

            target.value = res2
        }
    }
}
