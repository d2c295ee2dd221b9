/*
 * Models the bonus balance and whether bonuses are about to expire. Each expiring batch is kept as
 * its own transaction, so a warning can be tracked per transaction id.
 */
package ru.ralnotra.android.domain.loyalty

import java.util.Calendar
import java.util.concurrent.TimeUnit

data class LoyaltyData(
    val bonusCount: Int,
    val lossInfo: LossInfo
) {
    sealed class LossInfo {
        object NothingToLose : LossInfo()
        class LossIsImminent(
            val amount: Int,
            val daysLeft: Int,
            val byTransaction: List<Transaction>
        ) : LossInfo() {
            data class Transaction(
                val transactionId: TransactionId,
                val amount: Int,
                val daysLeft: Int
            ) {
                private val daysLeftMillis
                    get() = TimeUnit.DAYS.toMillis(daysLeft.toLong())

                /**
                 * Adds daysLeft whole days to the given UTC time. It then reduces the result to a
                 * month key, using the calendar and time zone of the device's default locale.
                 */
                fun buildTemporalStamp(utcTimestamp: Long) =
                    Calendar.getInstance().apply {
                        timeInMillis = utcTimestamp + daysLeftMillis
                    }.let {
                        // Calendar.MONTH is zero-based, so year Y with March (2) gives Y*100+2.
                        // Two expiries get the same stamp only when they fall in the same calendar
                        // month.
                        it[Calendar.YEAR] * 100 + it[Calendar.MONTH]
                    }

                sealed class TransactionId {
                    data class Id(val id: String) : TransactionId()
                    object Main : TransactionId()
                }
            }
        }
    }
}
