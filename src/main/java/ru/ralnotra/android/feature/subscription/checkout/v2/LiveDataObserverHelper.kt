/*
 * Lets an implementer that supplies one LifecycleOwner observe LiveData with plain lambdas, tying
 * every observation to that owner. Event streams are observed through an EventObserver built
 * around the action. The top-level functions forward to the member extensions, so callers can pass
 * the LiveData as an argument.
 */
package ru.ralnotra.android.feature.subscription.checkout.v2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver

interface LiveDataObserverHelper {

    val observerLifecycleOwner: LifecycleOwner

    fun <T> LiveData<T>.observe(action: (T) -> Unit) = observe(
        observerLifecycleOwner,
        action
    )

    fun <T> LiveData<Event<T>>.observeEvent(action: (T) -> Unit) = observe(
        observerLifecycleOwner,
        EventObserver(action)
    )
}

/** The same observations in the form the callers call them, with the source first. */
fun <T> LiveDataObserverHelper.observe(liveData: LiveData<T>, action: (T) -> Unit) = liveData.observe(action)

fun <T> LiveDataObserverHelper.observeEvent(liveData: LiveData<Event<T>>, action: (T) -> Unit) = liveData.observeEvent(action)
