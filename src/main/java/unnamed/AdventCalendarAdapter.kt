/*
 * Feeds a RecyclerView with a mixed list of advent-calendar rows: rule link, month heading,
 * expired-offers separator, day offer, partner banner and bottom spacer. getItemViewType maps each
 * item class to a number from 1 to 6. onCreateViewHolder turns that number into the matching
 * holder, inflated by its companion from(). onBindViewHolder casts the holder back and fills it
 * from the same item. All three depend on one shared numbering, and the state they share is the
 * items list plus the nullable clickHandler that day rows need.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.button.MaterialButton
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.widget.McCardView

/**
 * clickHandler may be null only when the list has no day rows; it goes both into each
 * DayViewHolder and into the bind call for that row.
 */
class AdventCalendarAdapter(
    private val clickHandler: CompositeCheckerBuilder?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Has no custom setter, so assigning a new list does not notify the RecyclerView from here; a
     * null list counts as zero rows.
     */
    var items: List<ListItemType>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * viewType comes from getItemViewType below, so the numbers in both when blocks must stay in
     * step; any other number reaches the failing else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> RulesViewHolder.from(parent)
            2 -> MonthCategoryViewHolder.from(parent)
            3 -> ExpiredOffersViewHolder.from(parent)
            // Day rows need a non-null clickHandler: the !! throws NullPointerException if a day
            // row is created while the adapter was given null.
            4 -> DayViewHolder.from(parent, clickHandler!!)
            5 -> PartnerBannerViewHolder.from(parent)
            6 -> BottomSpaceViewHolder.from(parent)
            else -> CoroutineErrors.fail("Invalid view type")
        }
    }

    override fun getItemViewType(i: Int): Int {
        // A null items list yields null here, which, like any item class not listed, reaches the
        // failing else branch.
        return when (items?.get(i)) {
            is LinkItem -> 1
            is CalendarMonthItem -> 2
            is SeparatorItem -> 3
            is CalendarDayItem -> 4
            is PartnerBannerItem -> 5
            is CalendarBottomSpaceItem -> 6
            else -> CoroutineErrors.fail("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The holder is cast to the type chosen for this same item's view type, so a mismatch
        // between the two when blocks would throw ClassCastException. CalendarBottomSpaceItem and
        // null have no branch and bind nothing.
        when (val item = items?.get(i)) {
            is LinkItem -> (holder as RulesViewHolder).apply {
                // The listener is reassigned on every bind, so a recycled rules row always acts on
                // the item it currently shows.
                binding.root.setOnClickListener(LinkItemClickListener(item, 1))
            }
            is CalendarMonthItem -> (holder as MonthCategoryViewHolder).apply {
                // The label is resolved against the row's own resources at bind time rather than
                // being stored as a ready string.
                binding.root.text =
                    item.label.resolve(binding.root.context.resources)
            }
            is SeparatorItem -> (holder as ExpiredOffersViewHolder).apply {
                // Every separator row shows the same fixed string resource; nothing from the item
                // is read.
                binding.root.text = binding.root.context.getString(
                    R.string.feature_advent_offer_expired_offers_label
                )
            }
            is CalendarDayItem -> (holder as DayViewHolder).apply {
                val offer = item.offer
                // Replaced on each bind so a recycled day row never keeps the previous item's
                // listener.
                binding.root.setOnClickListener(CalendarDayClickListener(item, 0))
                // Passes the adapter's nullable clickHandler, not the holder's own copy, together
                // with the offer image and date views.
                bind(
                    offer,
                    clickHandler,
                    binding.ivOffer,
                    binding.tvDate
                )
            }
            is PartnerBannerItem -> (holder as PartnerBannerViewHolder).apply {
                bind(item)
            }
        }
    }

    class MonthCategoryViewHolder(
        val binding: MonthCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates without attaching to parent, as RecyclerView requires, then casts the root
             * to TextView; a layout with another root type throws ClassCastException.
             */
            fun from(parent: ViewGroup): MonthCategoryViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_advent_calendar_month_category, parent, false
                ) ?: NullPointerFailures.fail("rootView")
                return MonthCategoryViewHolder(
                    MonthCategoryBinding(view as TextView)
                )
            }
        }
    }

    class RulesViewHolder(
        val binding: RulesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Same inflate-and-cast pattern as MonthCategoryViewHolder.from, for the rules layout.
             */
            fun from(parent: ViewGroup): RulesViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_advent_calendar_rules, parent, false
                ) ?: NullPointerFailures.fail("rootView")
                return RulesViewHolder(
                    RulesBinding(view as TextView)
                )
            }
        }
    }

    class ExpiredOffersViewHolder(
        val binding: ExpiredOffersBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Same inflate-and-cast pattern as MonthCategoryViewHolder.from, for the
             * expired-offers layout.
             */
            fun from(parent: ViewGroup): ExpiredOffersViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_advent_calendar_expired_offers, parent, false
                ) ?: NullPointerFailures.fail("rootView")
                return ExpiredOffersViewHolder(
                    ExpiredOffersBinding(view as TextView)
                )
            }
        }
    }

    class DayViewHolder(
        val binding: CalendarDayBinding,
        val clickHandler: CompositeCheckerBuilder
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup, clickHandler: CompositeCheckerBuilder): DayViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_advent_calendar_day, parent, false
                )
                // Id of the first required child view that was not found
                var missingId = R.id.ivOffer
                // Looks up the two children in order, moving missingId to the next id before each
                // lookup; if ivOffer exists but tvDate does not, the failure names tvDate.
                val ivOffer = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.ivOffer)
                if (ivOffer != null) {
                    missingId = R.id.tvDate
                    val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDate)
                    if (tvDate != null) {
                        return DayViewHolder(
                            CalendarDayBinding(view as McCardView, ivOffer, tvDate),
                            clickHandler
                        )
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into
                // its full resource name for the message.
                NullPointerFailures.fail(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    class PartnerBannerViewHolder(
        val binding: PartnerBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs inside binding.run, so the unqualified view names below resolve to the binding's
         * fields.
         */
        fun bind(
            bannerItem: PartnerBannerItem
        ) = binding.run {

            // A new Link with its flag set to true is built on each bind, and both click listeners
            // below share it.
            val partnerLink = Link("https://alfa.me/vkusno", true)

            tvSubtitle.loadImage(bannerItem.partnerId)
            tvLegalText.loadImage(bannerItem.imageUrl)
            tvAdvAlfa.text = bannerItem.linkUrl

            // Both listeners are reassigned on every bind, so a recycled banner carries the
            // current item.
            btnOrder.setOnClickListener(LinkClickListener(bannerItem, partnerLink))
            tvHowTo.setOnClickListener(SwitchingClickListener(0, bannerItem, partnerLink))
        }

        companion object {
            fun from(parent: ViewGroup): PartnerBannerViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_advent_calendar_partner_banner, parent, false
                )
                // Id of the first required child view that was not found
                var missingId = R.id.barrier
                // Checks eight children in a fixed order. barrier, imageView and tvTitle only have
                // to exist, while the other five are passed into PartnerBannerBinding. missingId
                // always holds the id being checked, so if every view up to tvHowTo exists but
                // tvLegalText does not, the error names tvLegalText.
                if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
                    missingId = R.id.btnOrder
                    val btnOrder = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnOrder)
                    if (btnOrder != null) {
                        missingId = R.id.imageView
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
                            missingId = R.id.tvAdvAlfa
                            val tvAdvAlfa = ViewBindings.findChildViewById<TextView>(view, R.id.tvAdvAlfa)
                            if (tvAdvAlfa != null) {
                                missingId = R.id.tvHowTo
                                val tvHowTo = ViewBindings.findChildViewById<TextView>(view, R.id.tvHowTo)
                                if (tvHowTo != null) {
                                    missingId = R.id.tvLegalText
                                    val tvLegalText =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tvLegalText)
                                    if (tvLegalText != null) {
                                        missingId = R.id.tvSubtitle
                                        val tvSubtitle =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitle)
                                        if (tvSubtitle != null) {
                                            missingId = R.id.tvTitle
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                                                // The root must be a LinearLayout, or this cast
                                                // throws ClassCastException even after every lookup
                                                // succeeded.
                                                return PartnerBannerViewHolder(
                                                    PartnerBannerBinding(
                                                        view as LinearLayout,
                                                        btnOrder,
                                                        tvAdvAlfa,
                                                        tvHowTo,
                                                        tvLegalText,
                                                        tvSubtitle
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup in the nested chain above falls through to here.
                NullPointerFailures.fail(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Holds an empty Space row with no binding; onBindViewHolder has no branch for it, so it is
     * never filled.
     */
    class BottomSpaceViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * The elvis operator guards against a platform-typed null from inflate before the cast
             * to Space.
             */
            fun from(parent: ViewGroup) = BottomSpaceViewHolder(
                (LayoutInflater.from(parent.context).inflate(
                    R.layout.item_advent_calendar_bottom_space, parent, false
                ) ?: NullPointerFailures.fail("rootView")) as Space
            )
        }
    }
}
