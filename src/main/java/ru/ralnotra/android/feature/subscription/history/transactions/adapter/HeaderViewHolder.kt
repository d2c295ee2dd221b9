/*
 * Holds the header row of the finished-subscription transaction list, which shows the
 * subscription's title and the range between its start and end dates. create inflates the row's
 * binding, and bind fills it from a FinishedSubscriptionShort using a date format owned by this
 * holder.
 */
package ru.ralnotra.android.feature.subscription.history.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionHistoryTransactionsHeaderItemBinding

class HeaderViewHolder(
    private val binding: FeatureSubscriptionHistoryTransactionsHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): HeaderViewHolder {
            return HeaderViewHolder(
                binding = FeatureSubscriptionHistoryTransactionsHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Gives day, abbreviated month and full year with Russian month names. Unlike the transaction
     * rows, it shows no time.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("ru-RU"))

    fun bind(item: FinishedSubscriptionShort) {
        binding.tvTitle.text = item.title
        // Both formatted dates go into common_ui_x_dash_y as its two arguments, start first and
        // end second.
        binding.tvDates.text = itemView.resources.getString(
            R.string.common_ui_x_dash_y,
            dateFormat.format(item.startDate),
            dateFormat.format(item.endDate)
        )
    }
}
