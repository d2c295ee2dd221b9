/*
 * Wraps any value, including null, in Result.Success.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

object SuccessWrapper : (Any?) -> Result<Any?> {
    override fun invoke(data: Any?): Result<Any?> {
        return Result.Success(data)
    }
}
