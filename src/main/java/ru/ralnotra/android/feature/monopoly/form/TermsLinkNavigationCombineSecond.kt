/*
 * Reacts to a new Result from the second combined source: it increments the source counter and,
 * when the other counter is non-negative, emits the Result's success data only if consuming the
 * other LiveData's Event yields non-null.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result

internal class TermsLinkNavigationCombineSecond<T, S>(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Event<S?>>,
    private val thisCombineWith: LiveData<*>
) : Function1<Result<T>, Unit> {
    override fun invoke(result: Result<T>) {
        sourceVersion.element++
        if (version.element >= 0) {
            // Needs an Event already stored there; a null value throws.
            val value = (thisCombineWith.value as Event<*>?)!!.consume()
            val t =  (result as Result<T?>?)
            thisApply.value = if (value != null) {
                if (t is Result.Success<*>) Event(t.data as S?) else Event(null)
            } else {
                Event(null)
            }
        }
    }
}
