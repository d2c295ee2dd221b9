/*
 * Interaction event carrying the offer of a clicked calendar day.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

internal class DayOfferClick(val offer: AdventCalendarOffer) : ElementInteraction()
