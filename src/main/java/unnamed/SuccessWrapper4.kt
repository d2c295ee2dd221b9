/*
 * Function object wrapping any value, null included, in Result.Success; FACTORY is a shared
 * instance.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

internal class SuccessWrapper4 : Function1<Any?, Result.Success<Any?>> {
    override fun invoke(result: Any?): Result.Success<Any?> {
        return Result.Success(result)
    }
    companion object {
        val FACTORY: SuccessWrapper4 = SuccessWrapper4()
    }
}
