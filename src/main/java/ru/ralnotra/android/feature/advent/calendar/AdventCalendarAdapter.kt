/*
 * Shows the advent calendar as one RecyclerView list mixing six kinds of rows: a rules button,
 * month labels, an expired-offers label, day offers, a partner banner and a bottom spacer. Each
 * row kind is a view-model class in items, mapped to an integer view type by getItemViewType;
 * onCreateViewHolder turns that integer into the matching nested holder, and onBindViewHolder
 * casts the holder back by checking the item's class again. The three mappings must agree, because
 * a mismatch fails the holder cast at bind time. Clicks are not handled here but passed to the
 * onClick callbacks that the items carry.
 */
package ru.ralnotra.android.feature.advent.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.feature.advent.calendar.databinding.ItemAdventCalendarBottomSpaceBinding
import ru.ralnotra.android.feature.advent.calendar.databinding.ItemAdventCalendarDayBinding
import ru.ralnotra.android.feature.advent.calendar.databinding.ItemAdventCalendarExpiredOffersBinding
import ru.ralnotra.android.feature.advent.calendar.databinding.ItemAdventCalendarMonthCategoryBinding
import ru.ralnotra.android.feature.advent.calendar.databinding.ItemAdventCalendarPartnerBannerBinding
import ru.ralnotra.android.feature.advent.calendar.databinding.ItemAdventCalendarRulesBinding
import ru.ralnotra.android.feature.advent.shared.populateAdventOfferImage

/**
 * View-type codes shared by getItemViewType and onCreateViewHolder; each must be distinct, or two
 * row kinds would share recycled holders of the wrong class.
 */
private const val RULES_BUTTON = 1

private const val MONTH_LABEL = 2

private const val EXPIRED_OFFERS_LABEL = 3

private const val CALENDAR_DAY_OFFER = 4

private const val PARTNER_BANNER = 5

private const val BOTTOM_SPACE = 6

/**
 * Fixed target wrapped in a Link and passed to the partner banner's click callback.
 */
private const val ALFA_LINK = "https://alfa.me/vkusno"

/**
 * The Glide RequestManager is only handed on to day-offer holders, which load offer images through
 * it.
 */
class AdventCalendarAdapter(
    private val requestManager: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every count, type and bind callback; while it is null the list shows no rows.
     */
    var items: List<CalendarListItem>? = null

    /**
     * Receives a code from getItemViewType. For example, a CalendarDayOfferVO at position 3 yields
     * 4, so this creates a CalendarDayOfferViewHolder with the shared requestManager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        RULES_BUTTON -> CalendarRulesButtonViewHolder.create(parent)
        MONTH_LABEL -> CalendarMonthLabelViewHolder.create(parent)
        EXPIRED_OFFERS_LABEL -> ExpiredOffersLabelViewHolder.create(parent)
        CALENDAR_DAY_OFFER -> CalendarDayOfferViewHolder.create(parent, requestManager)
        PARTNER_BANNER -> AdventPartnerBannerViewHolder.create(parent)
        BOTTOM_SPACE -> CalendarBottomSpaceViewHolder.create(parent)
        else -> throw  IllegalArgumentException("Invalid view type")
    }

    /**
     * Any item class not listed here throws, so every new row kind needs a branch both here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items?.get(position)) {
        is CalendarRulesButtonVO -> RULES_BUTTON
        is CalendarMonthLabelVO -> MONTH_LABEL
        is ExpiredOffersLabelVO -> EXPIRED_OFFERS_LABEL
        is CalendarDayOfferVO -> CALENDAR_DAY_OFFER
        is AdventCalendarPartnerBannerVO -> PARTNER_BANNER
        is CalendarBottomSpaceItemVO -> BOTTOM_SPACE
        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * Bottom-space items have no branch and fall through, because their holder has no content to
     * bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items?.get(position)) {
            is CalendarRulesButtonVO -> (holder as CalendarRulesButtonViewHolder).bind(item)
            is CalendarMonthLabelVO -> (holder as CalendarMonthLabelViewHolder).bind(item)
            is ExpiredOffersLabelVO -> (holder as ExpiredOffersLabelViewHolder).bind()
            is CalendarDayOfferVO -> (holder as CalendarDayOfferViewHolder).bind(item)
            is AdventCalendarPartnerBannerVO -> (holder as AdventPartnerBannerViewHolder).bind(item)
        }
    }

    /**
     * Returns 0 for null items, so getItemViewType and onBindViewHolder are never called while the
     * list is unset.
     */
    override fun getItemCount() = items?.size ?: 0

    class CalendarRulesButtonViewHolder(
        private val binding: ItemAdventCalendarRulesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so the listener is set again on each bind to call the current
         * item's callback, not a previous one.
         */
        internal fun bind(item: CalendarRulesButtonVO) {
            with(binding.root) {
                setOnClickListener { item.onClick.invoke() }
            }
        }

        companion object {
            fun create(parent: ViewGroup): CalendarRulesButtonViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself; parent is still passed so the layout params of the row apply.
                val binding = ItemAdventCalendarRulesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return CalendarRulesButtonViewHolder(binding)
            }
        }
    }

    class CalendarMonthLabelViewHolder(
        private val binding: ItemAdventCalendarMonthCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding root is the label view itself; the month text is resolved against the
         * current resources at bind time.
         */
        internal fun bind(item: CalendarMonthLabelVO) = with(binding) {
            this.root.text = item.monthLabel.getString(this.root.context.resources)
        }

        companion object {
            fun create(parent: ViewGroup): CalendarMonthLabelViewHolder {
                val binding = ItemAdventCalendarMonthCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return CalendarMonthLabelViewHolder(binding)
            }
        }
    }

    class ExpiredOffersLabelViewHolder(
        private val binding: ItemAdventCalendarExpiredOffersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Needs no item, because the label text is the same fixed string resource for every row of
         * this kind.
         */
        fun bind() {
            with(binding.root) {
                text = context.getString(R.string.feature_advent_offer_expired_offers_label)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ExpiredOffersLabelViewHolder {
                val binding = ItemAdventCalendarExpiredOffersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ExpiredOffersLabelViewHolder(binding)
            }
        }
    }

    class CalendarDayOfferViewHolder(
        private val binding: ItemAdventCalendarDayBinding,
        private val requestManager: RequestManager
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener and the image are both reset on every bind, so a recycled holder
         * never keeps the previous offer.
         */
        fun bind(item: CalendarDayOfferVO) {
            val offer = item.offer
            with(binding) {
                root.setOnClickListener { item.onClick.invoke() }
                // The shared helper fills both the offer image and the date view from the offer.
                populateAdventOfferImage(offer, requestManager, ivOffer, tvDate)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                requestManager: RequestManager
            ): CalendarDayOfferViewHolder {
                val binding = ItemAdventCalendarDayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CalendarDayOfferViewHolder(binding, requestManager)
            }
        }
    }

    class AdventPartnerBannerViewHolder(
        private val binding: ItemAdventCalendarPartnerBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A new Link is built on every bind, and both the order button and the how-to text pass
         * that same Link to the item's callback.
         */
        fun bind(item: AdventCalendarPartnerBannerVO) {
            val alfaLinkObj = Link(
                ALFA_LINK,
                true
            )
            with(binding) {
                btnOrder.setOnClickListener { item.onClick(alfaLinkObj) }
                tvHowTo.setOnClickListener { item.onClick(alfaLinkObj) }
            }
        }

        companion object {
            fun create(parent: ViewGroup): AdventPartnerBannerViewHolder {
                val binding = ItemAdventCalendarPartnerBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return AdventPartnerBannerViewHolder(binding)
            }
        }
    }

    /**
     * Keeps no reference to the binding, since the spacer row shows nothing and is never bound.
     */
    class CalendarBottomSpaceViewHolder(
        binding: ItemAdventCalendarBottomSpaceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): CalendarBottomSpaceViewHolder {
                val binding = ItemAdventCalendarBottomSpaceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return CalendarBottomSpaceViewHolder(binding)
            }
        }
    }
}
