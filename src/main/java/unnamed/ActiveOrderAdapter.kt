/*
 * Binds active-order snippets in a RecyclerView list delegate and, while an order's current status
 * has a closing time still in the future, runs a countdown timer on its view holder. Each holder
 * keeps the snippet it shows and its running timer. Both rebinding and recycling cancel that timer
 * first, so a reused holder never keeps counting for an order it no longer shows. Card clicks go
 * through HolderClickListener together with the holder and the onOrderClick callback. After the
 * subtitle is bound, updateButtons recomputes the badge layout.
 */
package unnamed

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class ActiveOrderAdapter(val onOrderClick: (OrderDto) -> Unit) : ListItemDelegate() {

    class ActiveOrderViewHolder(val binding: OrderSnippetBinding, onOrderClick: (OrderDto) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var timer: CountDownTimer? = null
        var order: ActiveOrderSnippetData? = null

        init {
            binding.orderCard.setOnClickListener(HolderClickListener(1, this, onOrderClick))
        }

        /**
         * The badge counts as shown only when the status has a badge value other than Hidden. The
         * layout also depends on whether the details view is currently visible.
         */
        fun updateButtons() {
            val order = order?.order
            val badge = order?.getCurrentStatusExt()?.badge
            val hasBadge = badge != null && badge != OrderBadge.Type.Hidden.VALUE
            binding.applyBadgeLayout(hasBadge, binding.detailsView.visibility == View.VISIBLE)
        }

        companion object {
            @JvmField
            val TAG_COUNT = 0
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ActiveOrderViewHolder(OrderSnippetBinding.inflate(LayoutInflater.from(parent.context), parent), onOrderClick)

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val list = items as List<*>

        (holder as? ActiveOrderViewHolder)?.apply {
            // If the position is out of range or the entry is null, binding stops and leaves the
            // holder as it is.
            val item = list.getOrNull(position) as ActiveOrderSnippetData? ?: return

            // Any timer left from this holder's earlier binding is stopped before the new order is
            // applied.
            timer?.cancel()
            timer = null

            order = item
            binding.root.setTag(R.id.tag_order_history_Item_id, item.order.getOrderId())
            binding.bindOrderSnippet(item)

            val order = item.order

            val subtitle = order.getCurrentStatusDetails()?.getDescription()
            val closesAt = order.getCurrentStatusExt().closesAt
            // Gives the milliseconds left until closesAt. For example, a closesAt 90 s from now
            // gives 90000. A null closesAt gives 0, which takes the no-timer path below.
            val timeToCancel =
                closesAt?.let { DurationUtils.toMillis(it) - System.currentTimeMillis() } ?: 0L

            // When the time has passed or there is none, the subtitle is shown without a countdown
            // and no timer is started.
            if (timeToCancel <= 0) {
                binding.bindSubtitle(subtitle, null)
                updateButtons()
                return
            }

            binding.bindSubtitle(subtitle, DurationUtils.ofMillis(timeToCancel))

            updateButtons()
            // The timer gets the remaining time, the holder and the subtitle, so it can update
            // this holder while it ticks.
            timer = CountDownTimerImpl(timeToCancel, this, subtitle).start()
        }
    }

    /**
     * Cancels the timer so a recycled holder stops counting down.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ActiveOrderViewHolder)?.apply {
            timer?.cancel()
            timer = null
        }
    }
}
