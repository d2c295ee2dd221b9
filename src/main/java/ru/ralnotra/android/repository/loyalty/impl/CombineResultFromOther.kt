/*
 * Callback on a Boolean flag that bumps sourceVersion and, while version is non-negative,
 * publishes a result to target. A false flag clears lastKnownBonusCount and yields a
 * ConflictFailure.Empty error, and a true flag forwards other's current result unchanged.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError

@Suppress("RedundantVisibilityModifier")
private class CombineResultFromOther(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val target: MediatorLiveData<Result<Bonus>?>,
    private val other: LiveData<Result<Bonus>?>,
    private val lastKnownBonusCount: Ref.ObjectRef<Long?>
) : Function1<Boolean?, Unit> {

    public override fun invoke(value: Boolean?) {
        ++sourceVersion.element
        if (version.element >= 0) {
            // The flag is dereferenced with !!, so it must be non-null when this runs.
            val res: Result<Bonus>?

            if (!value!!) {
                lastKnownBonusCount.element = null
                res = asError(ConflictFailure.Empty)
            } else {
                res = other.value
            }

            target.value = res
        }
    }
}
