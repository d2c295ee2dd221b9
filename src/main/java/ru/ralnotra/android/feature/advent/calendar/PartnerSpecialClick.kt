/*
 * Interaction event carrying the offer behind a clicked partner special.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

internal class PartnerSpecialClick(val offer: AdventCalendarOffer) : ElementInteraction()
