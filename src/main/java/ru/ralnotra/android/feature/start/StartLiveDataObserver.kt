/*
 * Wraps a receiver lambda as a LiveData Observer whose equality and hash follow that lambda, so
 * two wrappers of one lambda count as the same observer.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.Observer

internal class StartLiveDataObserver(private val function: Any?.() -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun equals(other: Any?): Boolean {
        return other is StartLiveDataObserver && function == other.function
    }
    override fun hashCode() = function.hashCode()
}
