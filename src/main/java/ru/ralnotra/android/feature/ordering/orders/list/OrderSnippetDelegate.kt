/*
 * Shows order snippets in a RecyclerView list through an adapter delegate. The delegate creates
 * OrderViewHolder instances and binds each OrderSnippetTimeData by position. The holder builds
 * snippet data for the current moment and fills the title, message, order number, image and
 * details button. For a live title it runs a one-second CountDownTimer that redraws the title and
 * rebinds when it ends. recycle cancels that timer, and bind calls it first, so each holder keeps
 * at most one timer running.
 */
package ru.ralnotra.android.feature.ordering.orders.list

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.adapter.AdapterDelegatePublic
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderSnippetBinding
import ru.ralnotra.android.feature.ordering.orders.card.HeaderTitle
import ru.ralnotra.android.feature.ordering.orders.getSnippetData

class OrderSnippetDelegate(
    private val orderClickListener: (order: OrderDto) -> Unit
) : AdapterDelegatePublic<List<OrderSnippetTimeData>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder =
        OrderViewHolder.create(parent, orderClickListener)

    override fun onBindViewHolder(
        list: List<OrderSnippetTimeData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>
    ) {
        if (holder is OrderViewHolder) {
            // getOrNull skips positions outside the list instead of throwing, leaving the holder
            // as it was.
            list.getOrNull(position)?.let {
                holder.bind(it)
            }
        }
    }

    /**
     * Stops the holder's countdown when RecyclerView recycles it, so a timer does not keep writing
     * into a view reused for another order.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is OrderViewHolder) {
            holder.recycle()
        }
    }

    class OrderViewHolder(
        private val binding: FeatureOrderingOrderSnippetBinding,
        orderClickListener: (order: OrderDto) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * Colors are resolved once per holder from the view's context and reused on every bind.
         */
        private val textColorNormal = context.resources.getColor(R.color.grey_292929, null)
        private val textColorWarning = context.resources.getColor(R.color.text_error, null)

        /**
         * Countdown for a live title; null when none is running.
         */
        private var timer: CountDownTimer? = null

        /**
         * Item currently bound; the click listener reads it at click time, so clicks before the
         * first bind do nothing.
         */
        private var item: OrderSnippetTimeData? = null

        init {
            // The details button and the card body both report the same order.
            val onClick = View.OnClickListener { item?.let { orderClickListener(it.orderInfo.orderDto) } }
            binding.btDetails.setOnClickListener(onClick)
            binding.viewActiveOrder.setOnClickListener(onClick)
        }

        fun recycle() {
            timer?.cancel()
            timer = null
        }

        fun bind(item: OrderSnippetTimeData) {
            this.item = item

            binding.root.setTag(
                ru.ralnotra.android.feature.ordering.R.id.tag_order_history_Item_id,
                item.orderInfo.id
            )

            // Cancels any timer left from an earlier bind, including the one whose onFinish called
            // this method.
            recycle()
            // This hack is needed to compare CLOCK_MONOTONIC - compatible time with CLOCK_UTC time.
            val offset =
                SystemClock.elapsedRealtime() - item.timeBasedUtcCalendar.elapsedRealtime
            // Example: the calendar was stored at elapsedRealtime 10000 and the clock now reads
            // 13500, so offset is 3500 and now is the calendar's UTC millis plus 3.5 seconds,
            // advancing without reading the device wall clock.
            val now = item.timeBasedUtcCalendar.data.timeInMillis + offset

            val snippetData = item.orderInfo.getSnippetData(now, null)
            snippetData?.let {
                val title = it.title
                when (title) {
                    is HeaderTitle.LiveTitle -> {
                        val timeLeft = title.timeLeft
                        // Counts down timeLeft milliseconds in 1000 ms steps; each tick rebuilds
                        // the title from the time remaining, and onFinish rebinds the same item so
                        // the title is recomputed against a later now.
                        timer = object : CountDownTimer(timeLeft, 1000L) {

                            override fun onTick(millisUntilFinished: Long) {
                                val tickerData =
                                    title.getTitleData(millisUntilFinished) as HeaderTitle.TickerTitleData
                                displaySnippetText(
                                    tickerData.title1,
                                    tickerData.title2,
                                    tickerData.showWarning
                                )
                            }

                            override fun onFinish() {
                                bind(item)
                            }

                        }.start()

                        // Draws the title during bind instead of waiting for the timer's first
                        // callback.
                        val titleData =
                            title.getTitleData(title.timeLeft) as HeaderTitle.TickerTitleData
                        displaySnippetText(titleData.title1, titleData.title2, titleData.showWarning)
                    }
                    is HeaderTitle.SimpleTitle -> {
                        displaySnippetText(title.title1, title.title2)
                    }
                }

                // Grayscale snippets get secondary text color and a different badge background;
                // the others get white text on the regular badge.
                it.orderNumber?.let {
                    binding.tvOrderNumber.text = it

                    if (!snippetData.isGrayscale) {
                        binding.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
                        binding.tvOrderNumber.setBackgroundResource(ru.ralnotra.android.feature.ordering.R.drawable.feature_ordering_order_number)
                    } else {
                        binding.tvOrderNumber.setTextColor(context.fetchColorAttribute(R.attr.textColorSecondaryDefault))
                        binding.tvOrderNumber.setBackgroundResource(ru.ralnotra.android.feature.ordering.R.drawable.feature_ordering_order_number_negative)
                    }

                    binding.tvOrderNumber.visibility = View.VISIBLE
                } ?: run {
                    binding.tvOrderNumber.visibility = View.GONE
                }

                binding.ivOrderSnippetImage.setImageResource(it.imageResId)
                binding.btDetails.text = it.detailsLinkText.getString(context.resources)
            }
        }

        /**
         * With a message, the title is capped at 3 lines; without one, the message view is hidden
         * and the title may use 6 lines. showWarning switches the title to the warning color.
         */
        private fun displaySnippetText(
            title1: IResourceString,
            title2: IResourceString?,
            showWarning: Boolean = false
        ) {
            binding.tvTitle.text = title1.getString(context.resources)
            title2?.let {
                binding.tvMessage.text = it.getString(context.resources)
                binding.tvMessage.visibility = View.VISIBLE

                binding.tvTitle.maxLines = 3
            } ?: run {
                binding.tvMessage.visibility = View.GONE

                binding.tvTitle.maxLines = 6
            }

            if (showWarning) {
                binding.tvTitle.setTextColor(textColorWarning)
            } else {
                binding.tvTitle.setTextColor(textColorNormal)
            }
        }

        companion object {

            /**
             * Inflates the snippet layout without attaching it to parent, leaving attachment to
             * RecyclerView.
             */
            fun create(parent: ViewGroup, orderClickListener: (order: OrderDto) -> Unit) =
                OrderViewHolder(
                    FeatureOrderingOrderSnippetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    orderClickListener
                )
        }
    }
}
