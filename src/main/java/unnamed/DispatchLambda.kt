/*
 * Single Function1 that switches on kind: 0 turns an active advent state into calendar list items,
 * 1 marks product details unavailable and refreshes them, 2 syncs the main activity's bottom
 * navigation with a fragment class, and any other kind builds offers LiveData for a cache key.
 * Each branch casts target and value to the types it expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import com.google.android.material.navigation.NavigationBarView
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.ui.ResourceStringArrayItem
import ru.ralnotra.android.feature.ordering.product.ProductDetailsLiveData

/** Shared callback whose behaviour is selected by [kind]; [target] is the receiver it acts on. */
class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (target as AdventCalendarViewModel).let { viewModel ->
                val active = value as AdventState.Enabled.Active
                // Day items, the rules link and the partner banner route their interactions
                // through this reference to the view model's listElementsInteractionHandler.
                val handler = AdventEventHandler(
                    1,
                    viewModel,
                    AdventCalendarViewModel::class.java,
                    "listElementsInteractionHandler",
                    "listElementsInteractionHandler(Lru/ralnotra/android/feature/advent/calendar/ElementInteraction;)V",
                    0,
                )
                val elements = ArrayList<Any?>()
                // Non-expired offers are grouped by month index here and expired ones in
                // monthToYearDays; order within a month follows calendarItems.
                val monthToDays = linkedMapOf<Int, MutableList<Any?>>()
                val monthToYearDays = linkedMapOf<Int, MutableList<Any?>>()
                for (offer in active.calendarItems) {
                    val map = if (offer.status == AdventCalendarOffer.ExpirationInfo.EXPIRED) monthToYearDays else monthToDays
                    map.getOrPut(offer.boundDate.monthIndex) {
                        mutableListOf()
                    }.add(CalendarDayItem(offer, ItemListener2(offer, handler)))
                }
                // A rules link, when present, comes first in the list.
                active.rulesLink?.let { link ->
                    elements.add(LinkItem(LinkActionFunction(handler, link)))
                }
                // Keys are sorted, so month indices 11 and 0 put month 0's header and days before
                // those of month 11.
                for (month in monthToDays.keys.sorted()) {
                    elements.add(CalendarMonthItem(ResourceStringArrayItem(null, R.array.feature_advent_calendar_month_names, month.toInt())))
                    monthToDays[month.toInt()]?.let { CollectionsHelper.addAllTo(it, elements) }
                }
                // The separator splits current months from the expired ones below it.
                elements.add(SeparatorItem)
                for (month in monthToYearDays.keys.sorted()) {
                    elements.add(CalendarMonthItem(ResourceStringArrayItem(null, R.array.feature_advent_calendar_month_names, month.toInt())))
                    monthToYearDays[month.toInt()]?.let { CollectionsHelper.addAllTo(it, elements) }
                }
                // The list always ends with the partner banner and the bottom spacer.
                elements.add(PartnerBannerItem(active.partnerBlockText, active.calendarLegalText, active.partnerBlockErId, ValueMappingFunction(handler, 0)))
                elements.add(CalendarBottomSpaceItem)
                elements
            }
            1 -> (target as ProductDetailsLiveData).let { pdlv ->
                pdlv.isUnavailable = value as Boolean
                pdlv.updateDetails()
                Unit
            }
            2 -> (target as MainActivity).let { activity ->
                val itemId = when (value as Class<*>) {
                    OrderingCatalogFragment::class.java -> R.id.menuMenu
                    ProfileMoreFragment::class.java -> R.id.menuMore
                    RestaurantsMapFragment::class.java -> R.id.menuMap
                    OffersSectionsFragment::class.java -> R.id.menuOffers
                    StartFragment::class.java -> R.id.menuStart
                    else -> {
                        // Any other class reports no match, and the callback returns null without
                        // touching the navigation.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                val bottomNavigation: NavigationBarView = activity.binding.bottomNavigation
                // The listeners are detached while selectedItemId is set, so the programmatic
                // selection does not run navigation handling, and are reattached afterwards.
                bottomNavigation.setOnItemSelectedListener(null)
                bottomNavigation.setOnItemReselectedListener(null)
                bottomNavigation.selectedItemId = itemId
                bottomNavigation.setOnItemSelectedListener(activity.navItemSelectedListener)
                bottomNavigation.setOnItemReselectedListener(activity.navItemReselectedListener)
                activity.updateStatusBarForFragment()
                Unit
            }
            else -> (target as OrderingRepository2).let { repository ->
                val key = value as OrderingRepository2.OffersCacheKey
                val dispatcher = AppDispatchers.primary
                // Returns LiveData that runs OffersLoadBlock for the key on
                // CoroutineContextHolder.context.
                liveData(
                    CoroutineContextHolder.context,
                    block = OffersLoadBlock(repository, key, null) as suspend LiveDataScope<Any?>.() -> Unit,
                )
            }
        }
    }
}
