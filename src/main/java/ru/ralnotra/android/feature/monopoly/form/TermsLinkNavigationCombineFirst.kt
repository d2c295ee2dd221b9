/*
 * Reacts to a new event from the first of two combined sources: it increments its own counter and,
 * when the other counter is non-negative, sets the mediator to an Event carrying the source's
 * success data.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result

internal class TermsLinkNavigationCombineFirst<T, S>(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Event<S?>>,
    private val source: LiveData<Result<S>>
) : Function1<Event<T>, Unit> {
    override fun invoke(event: Event<T>) {
        version.element++
        if (sourceVersion.element >= 0) {
            val value = source.value
            val t = event.consume()
            thisApply.value = if (t != null) {
                // An Error or absent source value gives Event(null).
                if (value is Result.Success<*>) Event(value.data as S?) else Event(null)
            } else {
                Event(null)
            }
        }
    }
}
