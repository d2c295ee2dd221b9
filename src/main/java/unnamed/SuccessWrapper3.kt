/*
 * Stateless function object that wraps any value, including null, in Result.Success.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

object SuccessWrapper3 : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        return Result.Success(it)
    }
}
