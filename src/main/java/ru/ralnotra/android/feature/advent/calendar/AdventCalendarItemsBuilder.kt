/*
 * Turns an active advent state into the flat list the calendar screen shows. Offers are split by
 * expiry into two groups keyed by month. The list then runs: optional rules button, active months,
 * the expired-offers label, expired months, partner banner and bottom spacer. Every click callback
 * built here feeds the single handler passed in.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.ui.ResourceStringArrayItem
import ru.ralnotra.android.common.util.autotestLog

internal fun buildCalendarItemsVOs(
    state: AdventState.Enabled.Active,
    elementInteractionHandler: (ElementInteraction) -> Unit
): List<CalendarListItem> {
    val listItems = mutableListOf<CalendarListItem>()
    // Keyed by the offer's bound-date month; each list keeps the input order of its offers.
    val frozenOffersByMonth = mutableMapOf<Int, MutableList<CalendarListItem>>()
    val activeOffersByMonth = mutableMapOf<Int, MutableList<CalendarListItem>>()
    state.calendarItems.forEach {
        addOffer(frozenOffersByMonth, activeOffersByMonth, elementInteractionHandler, it)
    }

    // Rules go first so the button sits above every month.
    addRules(state, listItems, elementInteractionHandler)

    // Months sort as plain integers, so keys 12 and 1 come out as 1 then 12.
    activeOffersByMonth.keys.sorted().forEach { month ->
        addMonthLabel(listItems, month)
        activeOffersByMonth[month]?.let(listItems::addAll)
    }

    // Added even when no offer is expired.
    listItems += ExpiredOffersLabelVO

    frozenOffersByMonth.keys.sorted().forEach { month ->
        addMonthLabel(listItems, month)
        frozenOffersByMonth[month]?.let(listItems::addAll)
    }

    listItems += AdventCalendarPartnerBannerVO { link ->
        elementInteractionHandler(ExternalLinkClick(link))
    }
    listItems += CalendarBottomSpaceItemVO

    return listItems
}

private fun addRules(
    state: AdventState.Enabled.Active,
    listItems: MutableList<CalendarListItem>,
    elementInteractionHandler: (ElementInteraction) -> Unit
) {
    state.rulesLink?.let {
        // The button sends ExternalLinkClick, not RulesClick, carrying the state's rules link.
        listItems += CalendarRulesButtonVO { elementInteractionHandler(ExternalLinkClick(it)) }
    }
}

private fun addMonthLabel(listItems: MutableList<CalendarListItem>, month: Int) {
    // The month number is passed straight through as the index into the month-name array.
    listItems += CalendarMonthLabelVO(ResourceStringArrayItem(R.array.feature_advent_calendar_month_names, month, null))
}

private fun addOffer(
    frozenOffersByMonth: MutableMap<Int, MutableList<CalendarListItem>>,
    activeOffersByMonth: MutableMap<Int, MutableList<CalendarListItem>>,
    elementInteractionHandler: (ElementInteraction) -> Unit,
    offer: AdventCalendarOffer
) {
    // Expired offers are grouped separately and listed after the expired-offers label
    (if (!offer.isExpired) activeOffersByMonth else frozenOffersByMonth)
        .getOrPut(offer.boundDate.month) { mutableListOf() }
        .plusAssign(
            CalendarDayOfferVO(offer) {
                autotestLog("calendar day button, {offerId - ${offer.id}}")
                // Offers with partner info become PartnerSpecialClick; all others become
                // DayOfferClick.
                elementInteractionHandler(
                    if (offer.partnerInfo == null)
                        DayOfferClick(offer)
                    else
                        PartnerSpecialClick(offer)
                )
            }
        )
}
