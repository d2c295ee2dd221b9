/*
 * Wraps one AdventCalendarOffer so it can appear as an AdventCalendarItem.
 */
package unnamed

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

class AdventCalendarOfferItem(val offer: AdventCalendarOffer) : AdventCalendarItem()
