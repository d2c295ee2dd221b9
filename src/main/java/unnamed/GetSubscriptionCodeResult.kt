/*
 * Builds a coroutine block that requests the subscription code from the repository's api.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun getSubscriptionCodeResult(
    repository: SubscriptionRepositoryImpl,
    code: String
): suspend CoroutineScope.() -> Any? = {
    repository.api.getSubscriptionCode(code)
}
