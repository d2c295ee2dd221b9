/*
 * Shows the network error view only when the first start entry is an error caused by a network
 * failure.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.IOFailure

class NetworkErrorVisibilityHandler(
    private val target: MediatorLiveData<Boolean>
) : (List<StartData>) -> Unit {

    override fun invoke(data: List<StartData>) {
        val error = data.getOrNull(0) as? StartData.ErrorData
        val visible = error?.failure is IOFailure.NetworkError
        // Writing only on change keeps observers from being notified again with the same value.
        if (target.value != visible) target.value = visible
    }
}
