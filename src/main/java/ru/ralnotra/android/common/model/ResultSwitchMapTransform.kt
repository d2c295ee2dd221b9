/*
 * Turns a Result into a LiveData: success data goes to a transform that already emits Results and
 * may return null. An error becomes a LiveData already holding that error.
 */
package ru.ralnotra.android.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ResultSwitchMapTransform(
    private val transform: (Any?) -> LiveData<Result<Any?>>?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as Result<*>
        return when (result) {
            is Result.Success<*> -> transform(result.data)
            is Result.Error -> MutableLiveData(result)
        }
    }
}
