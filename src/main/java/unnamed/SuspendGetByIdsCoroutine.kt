/*
 * Starts suspendFun concurrently for each id list in this scope, keying each Deferred by its list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun <T> CoroutineScope.suspendGetByIdsCoroutine(
    ids: ArrayList<List<*>>,
    suspendFun: suspend (List<*>) -> T
): Map<List<*>, Deferred<T>> {
    return ids.associateWith { async { suspendFun(it) } }
}
