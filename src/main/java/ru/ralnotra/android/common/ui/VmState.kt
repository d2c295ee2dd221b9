/*
 * Holds one state value in a MutableLiveData and exposes it as LiveData that skips consecutive
 * equal values; writes set it directly when inOnMainThread is true, otherwise post it.
 */
package ru.ralnotra.android.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

class VmState<T>(initValue: T? = null) {

    /**
     * A null initial value leaves the LiveData unset, so observers receive nothing until the first
     * write.
     */
    private val consumer: MutableLiveData<T> = when {
        initValue != null -> MutableLiveData(initValue)
        else -> MutableLiveData()
    }

    val source: LiveData<T> = consumer.distinctUntilChanged()
    val value: T? get() = consumer.value

    internal fun internalSetValue(value: T) {
        when {
            inOnMainThread() -> consumer.value = value
            else -> consumer.postValue(value)
        }
    }
}
