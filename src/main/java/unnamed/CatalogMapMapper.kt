/*
 * Turns a Result of CatalogData into a Result of its productsMap: Success is rewrapped around the
 * map, Error passes through unchanged, and a non-Result argument fails the cast.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData

class CatalogMapMapper: Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when(val e = p1 as Result<*>) {
            is Result.Success -> {
                Result.Success((e.data as CatalogData).productsMap)
            }
            is Result.Error -> {
                e
            }
            else -> {
                NoWhenBranchFailures.unreachable()
                null
            }
        }
    }

}
