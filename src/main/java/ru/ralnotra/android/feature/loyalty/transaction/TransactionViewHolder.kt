/*
 * Renders one loyalty transaction as a RecyclerView row. bind checks that the transaction has a
 * category, and toTransactionVO turns that category into an icon, a title, a signed amount format,
 * a text color and a description. bind then pushes those values into the inflated views and tags
 * the root with the transaction id. getDescription builds the description from the transaction
 * time, formatted by the holder's Russian-locale formatter, plus category-specific text or the
 * transaction details. A missing transaction, a missing category or a category the list draws no
 * row for sends bind to bindEmpty, which clears the views and the id tag so a recycled row keeps
 * nothing from its last item.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemTransactionBinding
import ru.ralnotra.android.feature.loyalty.R as LoyaltyR

/**
 * Holders are built through create and reused by the RecyclerView, so every bind has to overwrite
 * or clear each view it touches.
 */
class TransactionViewHolder(private val binding: FeatureLoyaltyItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Display values for one category: imageRes and titleRes go straight onto the views, signRes
     * is a format resource that receives the absolute amount, color is an already resolved color
     * value rather than a resource id, and descriptionText is final text.
     */
    private data class TransactionVO(
            @DrawableRes val imageRes: Int,
            @StringRes val titleRes: Int,
            @StringRes val signRes: Int,
            val color: Int,
            val descriptionText: String
    )

    /**
     * Shows a two-digit day, an abbreviated month name and 24-hour time, always in Russian
     * whatever the device locale; one instance is created per holder and reused on every bind.
     */
    private val dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.forLanguageTag("ru-RU"))

    /**
     * Last value passed to bind, including null.
     */
    private var transaction: LoyaltyTransaction? = null

    companion object {

        fun create(parent: ViewGroup): TransactionViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // still passed so the row's layout params are resolved against it.
            val binding = FeatureLoyaltyItemTransactionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return TransactionViewHolder(binding)
        }
    }

    init {
        // Set once at construction, so every holder carries the divided tag whatever it later
        // binds.
        itemView.setTag(R.id.divided, true)
    }

    fun bind(transaction: LoyaltyTransaction?) {
        this.transaction = transaction
        // The safe call makes this false both for a null transaction and for a null category;
        // inside the branch, transaction is smart cast to non-null.
        if (transaction?.category != null) {
            val content = itemView.context
            // toTransactionVO can still return null for categories that have no row style, so its
            // result is checked again below.
            val vo = toTransactionVO(transaction, content)
            if (vo != null) {
                binding.apply {
                    ivImage.setImageResource(vo.imageRes)
                    tvTitle.setText(vo.titleRes)
                    // The sign comes from the format chosen per category, not from the amount: an
                    // amount of -150 on a SPEND row and 150 on a PURCHASE row both pass 150, into
                    // the minus_amount and plus_amount formats respectively.
                    tvAmount.text = content.getString(vo.signRes, Math.abs(transaction.amount))
                    tvAmount.setTextColor(vo.color)
                    tvDescription.text = vo.descriptionText
                    // The id tag lets code holding the row view read which transaction it shows;
                    // bindEmpty sets it back to null so a recycled view does not report the
                    // previous row's id.
                    root.setTag(LoyaltyR.id.tag_loyalty_transaction_id, transaction.id)
                }

            } else {
                bindEmpty()
            }
        } else {
            bindEmpty()
        }
    }

    private fun bindEmpty() {
        binding.apply {
            ivImage.setImageDrawable(null)
            tvTitle.text = null
            tvDescription.text = null
            tvAmount.text = null
            root.setTag(LoyaltyR.id.tag_loyalty_transaction_id, null)
        }
    }

    /**
     * The when is an expression over a nullable enum with no else branch, so Kotlin requires every
     * constant and null to be listed; a new LoyaltyTransaction category stops this from compiling
     * until it is mapped here. Colors are resolved from the theme attributes of the given context
     * on each call.
     */
    private fun toTransactionVO(transaction: LoyaltyTransaction, content: Context): TransactionVO? {
        return when (transaction.category) {
            // Five categories (SPEND, FAST_BURN, EXPIRE, HALF_YEAR_EXPIRE, REFUND) pair the
            // minus_amount format with textColorPrimaryDefault; every other mapped category pairs
            // plus_amount with colorAccent.
            LoyaltyTransaction.Category.SPEND -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_spend,
                    LoyaltyR.string.feature_loyalty_transactions_type_spend,
                    LoyaltyR.string.feature_loyalty_transactions_minus_amount,
                    content.fetchColorAttribute(R.attr.textColorPrimaryDefault),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.OFFER -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_offer,
                    LoyaltyR.string.feature_loyalty_transactions_type_offer,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.PURCHASE -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_purchase,
                    LoyaltyR.string.feature_loyalty_transactions_type_purchase,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.GIFT -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_gift,
                    LoyaltyR.string.feature_loyalty_transactions_type_gift,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            // FAST_BURN, EXPIRE and HALF_YEAR_EXPIRE share the same icon, title, sign and color,
            // so on screen they differ only through getDescription.
            LoyaltyTransaction.Category.FAST_BURN -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_expire,
                    LoyaltyR.string.feature_loyalty_transactions_type_expire,
                    LoyaltyR.string.feature_loyalty_transactions_minus_amount,
                    content.fetchColorAttribute(R.attr.textColorPrimaryDefault),
                    getDescription(transaction, content))
            // FAST and WELCOME reuse the gift icon, and PUNCH_CARD below reuses the gift card
            // icon, so their titles are what tells these rows apart.
            LoyaltyTransaction.Category.FAST -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_gift,
                    LoyaltyR.string.feature_loyalty_transactions_type_fast,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.WELCOME -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_gift,
                    LoyaltyR.string.feature_loyalty_transactions_type_welcome,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.EXPIRE -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_expire,
                    LoyaltyR.string.feature_loyalty_transactions_type_expire,
                    LoyaltyR.string.feature_loyalty_transactions_minus_amount,
                    content.fetchColorAttribute(R.attr.textColorPrimaryDefault),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.HALF_YEAR_EXPIRE -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_expire,
                    LoyaltyR.string.feature_loyalty_transactions_type_expire,
                    LoyaltyR.string.feature_loyalty_transactions_minus_amount,
                    content.fetchColorAttribute(R.attr.textColorPrimaryDefault),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.REFUND -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_refund,
                    LoyaltyR.string.feature_loyalty_transactions_type_refund,
                    LoyaltyR.string.feature_loyalty_transactions_minus_amount,
                    content.fetchColorAttribute(R.attr.textColorPrimaryDefault),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.DELIVERY -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_delivery,
                    LoyaltyR.string.feature_loyalty_transactions_type_delivery,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.GIFT_CARD -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_gift_card,
                    LoyaltyR.string.feature_loyalty_transactions_type_gift_card,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            // BIGFEST, REFEREE and REFERRER all reuse the purchase icon and differ only in title.
            LoyaltyTransaction.Category.BIGFEST -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_purchase,
                    LoyaltyR.string.feature_loyalty_transactions_type_bigfest,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.REFEREE -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_purchase,
                    LoyaltyR.string.feature_loyalty_transactions_type_referee,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.REFERRER -> TransactionVO(
                    LoyaltyR.drawable.feature_loyalty_ic_purchase,
                    LoyaltyR.string.feature_loyalty_transactions_type_referrer,
                    LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                    content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                    getDescription(transaction, content))
            LoyaltyTransaction.Category.PUNCH_CARD -> TransactionVO(
                LoyaltyR.drawable.feature_loyalty_ic_gift_card,
                LoyaltyR.string.feature_loyalty_transactions_type_punch_card,
                LoyaltyR.string.feature_loyalty_transactions_plus_amount,
                content.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                getDescription(transaction, content))
            // A null category, or one this list draws no row for, yields null, and bind then shows
            // the row empty.
            null, LoyaltyTransaction.Category.TRIGGER,
            LoyaltyTransaction.Category.SPENT_BONUS_REDEEM -> null
        }
    }

    /**
     * Every branch except EXPIRE and HALF_YEAR_EXPIRE includes the formatted transaction time;
     * those two show only their fixed detail text. dateFormat.format receives the millis as a
     * Number, which DateFormat accepts as an instant.
     */
    private fun getDescription(transaction: LoyaltyTransaction, content: Context): String {
        val transactionDateText = dateFormat.format(transaction.timeInMillis)
        val category = transaction.category
        return when (category) {
            LoyaltyTransaction.Category.FAST_BURN -> content.getString(
                    R.string.common_ui_x_dot_y,
                    transactionDateText,
                    content.getString(LoyaltyR.string.feature_loyalty_transactions_type_details_fast_burn))
            LoyaltyTransaction.Category.EXPIRE -> content.getString(
                    LoyaltyR.string.feature_loyalty_transactions_type_details_expire)
            LoyaltyTransaction.Category.HALF_YEAR_EXPIRE -> content.getString(
                    LoyaltyR.string.feature_loyalty_transactions_type_details_half_year_expire)
            // With no order number the row shows just the date through common_ui_plain_text;
            // otherwise the date and the order text are joined through common_ui_x_dot_y. An order
            // number made only of spaces counts as missing.
            LoyaltyTransaction.Category.DELIVERY -> when {
                transaction.orderNumber.isNullOrBlank() -> content.getString(
                        R.string.common_ui_plain_text,
                        transactionDateText)
                else -> content.getString(R.string.common_ui_x_dot_y, transactionDateText,
                        content.getString(
                                LoyaltyR.string.feature_loyalty_transactions_type_details_delivery_order,
                                transaction.orderNumber))
            }
            // BIGFEST, REFEREE and REFERRER ignore details entirely and show only the date.
            LoyaltyTransaction.Category.BIGFEST -> content.getString(
                R.string.common_ui_plain_text,
                transactionDateText)
            LoyaltyTransaction.Category.REFEREE -> content.getString(
                R.string.common_ui_plain_text,
                transactionDateText)
            LoyaltyTransaction.Category.REFERRER -> content.getString(
                R.string.common_ui_plain_text,
                transactionDateText)
            else -> {
                // Among the mapped categories this covers SPEND, OFFER, PURCHASE, GIFT, FAST,
                // WELCOME, REFUND, GIFT_CARD and PUNCH_CARD: details is appended after the date
                // when it holds non-blank text, while null, empty or whitespace-only details leave
                // the date alone.
                if (!transaction.details.isNullOrBlank()) {
                    content.getString(R.string.common_ui_x_dot_y, transactionDateText, transaction.details)
                } else {
                    content.getString(R.string.common_ui_plain_text, transactionDateText)
                }
            }
        }
    }
}
