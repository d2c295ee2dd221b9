/*
 * Wraps any value, null included, in Result.Success as its data.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

object SuccessMapper : (Any?) -> Result<*> {
    override fun invoke(result: (Any?)): Result<*> = Result.Success(data = result)
}
