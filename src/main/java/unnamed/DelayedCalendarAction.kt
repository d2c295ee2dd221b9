/*
 * Reads the clock's current time in milliseconds and passes it, with the loss transaction, to the
 * repository's schedule call.
 */
package unnamed

class DelayedCalendarAction(
    private val scheduler: LoyaltyRepository,
    private val clock: CurrentTimeProvider,
) {

    suspend fun delayUntilTime(transaction: LoyaltyData.LossInfo.TransactionLoss.Transaction) {
        val delay: Long = clock.loadDate()
            .getTimeInMillis()
        scheduler.schedule(delay, transaction)
    }
}
