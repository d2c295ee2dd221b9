/*
 * Returns the fixed Long value 5000 on every invocation, without suspending.
 */
package unnamed

class ActiveSubscriptionDelayCoroutine {
    suspend operator fun invoke() = 5000L
}
