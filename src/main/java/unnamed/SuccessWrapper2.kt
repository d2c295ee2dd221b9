/*
 * Function that wraps any value, null included, in Result.Success.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

object SuccessWrapper2 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Result.Success(value)
}
