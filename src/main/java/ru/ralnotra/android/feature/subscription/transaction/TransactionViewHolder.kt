/*
 * Renders one row of the paged transaction history. create() inflates the item binding. bind()
 * fills the title, a date given in seconds joined with an optional description, and the amount,
 * then picks an icon from the parsed transaction type. For some types it also sets the amount
 * colour. The caller passes in the date format, so one SimpleDateFormat instance can serve every
 * row.
 */
package ru.ralnotra.android.feature.subscription.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import ru.ralnotra.android.common.model.subscription.SubscriptionTransactionType
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionTransactionItemBinding
import ru.ralnotra.android.feature.subscription.R as SubscriptionR

class TransactionViewHolder(private val binding: FeatureSubscriptionTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Every row view gets this tag set to true when the holder is built, before any binding
        // happens.
        itemView.setTag(R.id.divided, true)
    }

    fun bind(dto: SubscriptionTransactionsHistoryItemDto?, dateFormat: SimpleDateFormat) {
        // Null items are placeholders from the paged list, and items without a type are left
        // unbound. In both cases the row texts are left empty.
        binding.tvTitle.text = null
        binding.tvDescription.text = null
        binding.tvAmount.text = null
        // The clears above come first because view holders are reused; without them a skipped row
        // would keep the previous item's texts.
        if (dto == null)
            return
        if (dto.type.isNullOrBlank())
            return

        with(binding) {
            tvTitle.text = dto.title

            // the date is given in seconds
            val date = dto.date?.let {
                // Multiplying by 1000 gives the milliseconds Date expects, so 90 becomes 90000 ms.
                // A null date gives an empty string instead.
                dateFormat.format(Date(it * 1000))
            } ?: ""
            // With a description, the text comes from the common_ui_x_dot_y resource with the date
            // and then the description as its arguments. Otherwise only the date is shown, which
            // may be empty.
            tvDescription.text = if (!dto.description.isNullOrEmpty())
                itemView.resources.getString(R.string.common_ui_x_dot_y, date, dto.description)
            else
                date

            tvAmount.text = dto.number
            // A null result here falls to the empty branch below, so the icon and amount colour
            // are left untouched.
            val type = SubscriptionTransactionType.fromString(dto.type)
            // Only EXTENSION, PRODUCT_RECEIVED and SUCCESSFUL_PAYMENT set the amount colour;
            // FINISHED and CANCELLATION change only the icon.
            when (type) {
                SubscriptionTransactionType.EXTENSION -> {
                    ivImage.setImageResource(SubscriptionR.drawable.feature_subscription_transactions_ic_extension)
                    tvAmount.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_292929))
                }
                SubscriptionTransactionType.FINISHED -> {
                    ivImage.setImageResource(SubscriptionR.drawable.feature_subscription_transactions_ic_finished)
                }
                SubscriptionTransactionType.PRODUCT_RECEIVED -> {
                    ivImage.setImageResource(SubscriptionR.drawable.feature_subscription_active_ic_days)
                    tvAmount.setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_yellow))
                }
                SubscriptionTransactionType.SUCCESSFUL_PAYMENT -> {
                    ivImage.setImageResource(SubscriptionR.drawable.feature_subscription_transactions_ic_payment)
                    tvAmount.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_292929))
                }
                // CANCELLATION shows the same icon as FINISHED.
                SubscriptionTransactionType.CANCELLATION -> {
                    ivImage.setImageResource(SubscriptionR.drawable.feature_subscription_transactions_ic_finished)
                }
                null -> {}
            }
        }
    }

    companion object {

        /**
         * The binding is inflated with attachToParent set to false, because RecyclerView adds the
         * row view to the parent itself.
         */
        fun create(parent: ViewGroup) =
            TransactionViewHolder(FeatureSubscriptionTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
