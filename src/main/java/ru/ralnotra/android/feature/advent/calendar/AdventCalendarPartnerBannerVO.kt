/*
 * Full-width partner banner item whose click passes a link. Its contentHash is an identity hash,
 * so it differs for each new instance.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.Link

class AdventCalendarPartnerBannerVO(
    val onClick: (Link) -> Unit
) : CalendarListItem {

    override val id: String = "AdventCalendarPartnerBanner"

    override val contentHash: Int = hashCode()
}
