/*
 * Adds a LiveData operator that runs a side effect on each value and passes the same value on
 * through map.
 */
package ru.ralnotra.android.feature.subscription.checkout.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result

private fun <T>Result<T>.getError() = (this as? Result.Error)?.failure

@Suppress("INACCESSIBLE_TYPE")
internal inline fun <T>LiveData<T>.onChanged(crossinline onChanged: (T) -> Unit): LiveData<T> {
    // map is lazy, so onChanged runs only while the returned LiveData has an active observer.
    return map {
        onChanged(it)
        it
    }
}
