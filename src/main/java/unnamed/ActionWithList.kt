/*
 * Declares three suspending operations that each take a list of T and may throw ActionException.
 */
package unnamed

import java.util.ArrayList

interface ActionWithList<T> {
    @Throws(ActionException::class)
    suspend fun execute(entityList: ArrayList<T>)

    @Throws(ActionException::class)
    suspend fun executeList(entityList: ArrayList<T>)

    @Throws(ActionException::class)
    suspend fun executeBatch(entityList: List<T>)
}
