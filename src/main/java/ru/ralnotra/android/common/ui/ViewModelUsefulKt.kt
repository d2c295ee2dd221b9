/*
 * Creates ViewModel property delegates that wrap LiveData in VmState or VmEvent, and attaches
 * their source to a LifecycleOwner. Events are delivered through EventObserver, while states reach
 * the observer directly. The observerContext overloads give a block an ObserverContext bound to
 * one lifecycle owner.
 */
package ru.ralnotra.android.common.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.properties.ReadOnlyProperty
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.util.throttleFirst

/**
 * Делегат свойства ViewModel, хранящий [VmState] с начальным значением [initial].
 */
fun <T> vmState(
    initial: T? = null
): ReadOnlyProperty<ViewModel, VmState<T>> = VmPropertyDelegate { VmState(initial) }

/**
 * With the no-argument VmEvent constructor, source is the consumer LiveData itself, with no
 * transformation.
 */
fun <T> vmEvent(
): ReadOnlyProperty<ViewModel, VmEvent<T>> = VmPropertyDelegate { VmEvent() }

/**
 * VmEvent, источник которого прорежен через throttleFirst
 * в viewModelScope
 */
fun <T> vmNavigationEvent(
): ReadOnlyProperty<ViewModel, VmEvent<T>> =
    VmPropertyDelegate { viewModel ->
        VmEvent(transform = {
            it.throttleFirst(viewModel.viewModelScope)
        })
    }

/**
 * The default reads viewLifecycleOwner, which throws if the fragment's view does not exist yet.
 */
fun Fragment.observerContext(
    lifeCycleOwner: LifecycleOwner = viewLifecycleOwner,
    block: ObserverContext.() -> Unit
) { block(ObserverContext(lifeCycleOwner)) }

fun AppCompatActivity.observerContext(
    lifeCycleOwner: LifecycleOwner = this,
    block: ObserverContext.() -> Unit
) { block(ObserverContext(lifeCycleOwner)) }

fun <T> VmState<T>.observe(
    lifeCycleOwner: LifecycleOwner,
    observer: Observer<T>
) { source.observe(lifeCycleOwner, observer) }

/**
 * The observer gets the unwrapped T, because EventObserver is given the observer's onChanged.
 */
fun <T> VmEvent<T>.observe(
    lifeCycleOwner: LifecycleOwner,
    observer: Observer<T>
) { source.observe(lifeCycleOwner, EventObserver(observer::onChanged)) }

/**
 * True only on the thread that runs the main Looper.
 */
internal fun inOnMainThread(): Boolean = Looper.getMainLooper().isCurrentThread
