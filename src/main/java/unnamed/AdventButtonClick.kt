/*
 * Click action for the advent calendar button: it opens the calendar through the view model, then
 * records an analytics event tagged with the current screen name.
 */
package unnamed
import ru.ralnotra.android.feature.advent.calendar.AdventCalendarViewModel

import ru.ralnotra.android.common.coupling.invoke

internal class AdventButtonClick(
        private val receiver: AdventCalendarViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.openAdventCalendar.invoke()
        // Tracking runs after the open call, so it is skipped if opening throws.
        receiver.analytics.trackEvent(
                "advent_calendar_button",
                mutableMapOf(
                        "block_name" to "advent",
                        "element_id" to "calendar",
                        "screen_name" to receiver.screen.screenName,
                        "view_clicked" to true
                )
        )
    }
}
