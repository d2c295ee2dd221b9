/*
 * Shows one finished subscription as a list row with its title and a start-to-end date range. A
 * click on the row is reported with the item that was bound last. The parent adapter supplies the
 * date formatter on every bind.
 */
package ru.ralnotra.android.feature.subscription.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormat

import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentHistoryItemBinding

class FinishedSubscriptionViewHolder(
    private val binding: FeatureSubscriptionFragmentHistoryItemBinding,
    onClickListener: (FinishedSubscriptionShort) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the item from the latest bind, so the click listener that is set once in init reports
     * the row's current item and not the first one.
     */
    private lateinit var item: FinishedSubscriptionShort

    init {
        // Marks each row with a true tag under R.id.divided, once per holder rather than on every
        // bind.
        itemView.setTag(R.id.divided, true)
        itemView.setOnClickListener {
            onClickListener(item)
        }
    }

    fun bind(item: FinishedSubscriptionShort?, dateFormat: DateFormat) {
        // A null item, such as a paging placeholder, leaves the previous item and texts in place.
        if (item == null) {
            return
        }
        this.item = item
        binding.tvTitle.text = item.title
        // Both dates go through the caller's formatter and are joined by the common_ui_x_dash_y
        // string resource.
        binding.tvDates.text = itemView.resources.getString(
            R.string.common_ui_x_dash_y,
            dateFormat.format(item.startDate),
            dateFormat.format(item.endDate)
        )
    }

    companion object {

        fun create(
            parent: ViewGroup,
            onClickListener: (FinishedSubscriptionShort) -> Unit
        ) : FinishedSubscriptionViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = FeatureSubscriptionFragmentHistoryItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return FinishedSubscriptionViewHolder(binding, onClickListener)
        }
    }
}
