/*
 * Holds the display values of one loyalty transaction row and compares rows by all seven of them.
 * TransactionFormatter builds a row's description text from a LoyaltyTransaction's category, time
 * and details. The ListItem identity members are constants, so every instance reports the same id
 * and content hash whatever its fields hold.
 */
package unnamed

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction

class TransactionListItem(
    val transactionId: String,
    val amount: Int,
    val imageRes: Int,
    val titleRes: Int,
    val signRes: Int,
    val color: Int,
    val descriptionText: String
) : ListItem {

    override fun equals(other: Any?) = this === other || other is TransactionListItem &&
            transactionId == other.transactionId &&
            amount == other.amount &&
            imageRes == other.imageRes &&
            titleRes == other.titleRes &&
            signRes == other.signRes &&
            color == other.color &&
            descriptionText == other.descriptionText

    /**
     * Combines the same fields as equals, in declaration order with the usual multiplier of 31, so
     * equal items always hash alike; Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = result * 31 + amount
        result = result * 31 + imageRes
        result = result * 31 + titleRes
        result = result * 31 + signRes
        result = result * 31 + color
        result = result * 31 + descriptionText.hashCode()
        return result
    }

    /**
     * The text labels the class TransactionVO, which is the same string the id property returns.
     */
    override fun toString(): String =
        "TransactionVO(transactionId=" + transactionId + ", amount=" + amount + ", imageRes=" + imageRes +
                ", titleRes=" + titleRes + ", signRes=" + signRes + ", color=" + color +
                ", descriptionText=" + descriptionText + ")"

    override val id: Any get() = "TransactionVO"

    override val contentHash: Int get() = 1247202807

    object TransactionFormatter {

        fun describeTransaction(
            transaction: LoyaltyTransaction,
            context: Context
        ): String {
            // A formatter is created on each call with a Russian locale, so month abbreviations
            // come out in Russian whatever the device locale, shown as day, short month and
            // 24-hour time in the default time zone; a fresh instance also avoids sharing a
            // SimpleDateFormat, which is not thread-safe.
            val dtf = SimpleDateFormat("dd MMM HH:mm", Locale.forLanguageTag("ru-RU"))
            val timeText = dtf.format(transaction.getTimeInMillis())
            // FAST_BURN joins the time with a fixed label, while both expiry kinds show only a
            // label with no time.
            return when (transaction.getCategory()) {
                LoyaltyTransaction.Category.FAST_BURN -> {
                    val text = context.getString(R.string.feature_loyalty_transactions_type_details_fast_burn)
                    context.getString(R.string.common_ui_x_dot_y, timeText, text)
                }

                LoyaltyTransaction.Category.EXPIRE ->
                    context.getString(R.string.feature_loyalty_transactions_type_details_expire)

                LoyaltyTransaction.Category.HALF_YEAR_EXPIRE ->
                    context.getString(R.string.feature_loyalty_transactions_type_details_half_year_expire)

                // These four categories show only the time. Any other category falls to the else
                // branch, which appends the transaction's details after the time, or shows the
                // time alone when the details are null, empty or whitespace only.
                LoyaltyTransaction.Category.DELIVERY,
                LoyaltyTransaction.Category.BIGFEST,
                LoyaltyTransaction.Category.REFEREE,
                LoyaltyTransaction.Category.REFERRER ->
                    context.getString(R.string.common_ui_plain_text, timeText)

                else -> transaction.getDetails().takeUnless { details -> details.isNullOrBlank() }
                    ?.let { details ->
                        context.getString(R.string.common_ui_x_dot_y, timeText, details)
                    }
                    ?: context.getString(R.string.common_ui_plain_text, timeText)
            }
        }
    }
}
