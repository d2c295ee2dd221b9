/*
 * Turns a Result into a LiveData of Results: success data feeds the transform, and each value it
 * emits is wrapped as Result.Success. An error becomes a LiveData already holding that error.
 */
package ru.ralnotra.android.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class ResultSwitchMapSuccessTransform(
    private val transform: (Any?) -> LiveData<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as Result<*>
        return when (result) {
            is Result.Success<*> -> {
                transform(result.data).map(ResultSwitchMapSuccessWrapper)
            }
            is Result.Error -> MutableLiveData(result)
        }
    }
}
