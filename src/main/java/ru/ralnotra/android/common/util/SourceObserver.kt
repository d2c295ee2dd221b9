package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer

/**
 * An Observer for MediatorLiveData.addSource that hands each value to [onChanged].
 */
inline fun <T> sourceObserver(crossinline onChanged: (T) -> Unit): Observer<T> = Observer { onChanged(it) }
