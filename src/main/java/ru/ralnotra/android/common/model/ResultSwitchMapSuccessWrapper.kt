/*
 * Wraps any value, null included, in Result.Success when mapping LiveData emissions.
 */
package ru.ralnotra.android.common.model

object ResultSwitchMapSuccessWrapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return Result.Success(p1)
    }
}
