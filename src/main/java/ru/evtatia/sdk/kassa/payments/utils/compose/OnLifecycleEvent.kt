package ru.evtatia.sdk.kassa.payments.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls onEvent with every event of the current lifecycle owner while in composition. Written from
 * its compiled pieces (LifecycleEventObserverImpl, LifecycleObserverDisposable,
 * OnLifecycleEventContentLambda): only the members they call.
 */
@Composable
fun OnLifecycleEvent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    // The latest onEvent is read on each event, so a new lambda needs no new observer.
    val callback = remember { mutableStateOf(onEvent) }.apply { value = onEvent }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserverImpl(callback)
        lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycle, observer)
    }
}

fun onLifecycleStateChanged(
    callback: MutableState<(LifecycleOwner, Lifecycle.Event) -> Unit>,
    source: LifecycleOwner,
    event: Lifecycle.Event,
) = callback.value(source, event)

@Composable
fun restartOnLifecycleEvent(content: (LifecycleOwner, Lifecycle.Event) -> Unit, key: Int): Any {
    OnLifecycleEvent(content)
    return Unit
}
