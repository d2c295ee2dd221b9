/*
 * Returns milliseconds from the loaded date to expiry, at least 5000, so an expiry already past
 * still yields 5000.
 */
package unnamed

class SubscriptionDelayCalculator(
    private val handler: SubscriptionActionHandler,
    private val expiry: Long
) {
    suspend operator fun invoke(): Long {
        val calendar = handler.analytics.loadDate()
        val delay = expiry - calendar.timeInMillis
        return delay.coerceAtLeast(5000)
    }
}
