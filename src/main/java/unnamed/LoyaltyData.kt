/*
 * Loyalty state made of a bonus count, a level and loss information, which is either NoLoss or a
 * TransactionLoss carrying a total, a count and per-transaction amounts with days left.
 */
package unnamed

import java.util.Calendar
import java.util.concurrent.TimeUnit

data class LoyaltyData(
    val bonusCount: Int,
    val lossInfo: LossInfo,
    val level: Int
) {
    sealed class LossInfo {
        class TransactionLoss(
            val totalAmount: Int,
            val transactionCount: Int,
            val transactions: List<Transaction>
        ) : LossInfo() {
            data class Transaction(
                val transactionId: TransactionId,
                val amount: Int,
                val daysLeft: Int
            ) {
                sealed class TransactionId {
                    data class Id(val id: String) : TransactionId()
                    object Unknown : TransactionId()
                }
                /**
                 * Shifts the timestamp forward by daysLeft days in the default Calendar and packs
                 * year and zero-based month as year*100 + month, so January gives year*100 and
                 * December year*100 + 11.
                 */
                fun yearMonthAt(timestamp: Long): Int {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = timestamp + TimeUnit.DAYS.toMillis(daysLeft.toLong())
                    return cal.get(Calendar.YEAR) * 100 + cal.get(Calendar.MONTH)
                }
            }
        }
        object NoLoss : LossInfo()
    }
}
