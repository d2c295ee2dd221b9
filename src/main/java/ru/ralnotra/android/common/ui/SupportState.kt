/*
 * Lets a ViewModel that implements this interface post events and set states through extension
 * methods scoped to it.
 */
package ru.ralnotra.android.common.ui

import androidx.lifecycle.ViewModel
import ru.ralnotra.android.common.coupling.Event

interface SupportState<VM> where VM : ViewModel, VM : SupportState<VM> {

    fun <T : Any> VmEvent<T>.call(value: T) = consumer.postValue(Event(value))

    fun <T : Any> VmState<T>.setValue(value: T) = internalSetValue(value)
}
