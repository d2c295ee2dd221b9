/*
 * When invoked, calls the start view model's gift card events callback, then sends the advent
 * how-to-take-part click event to analytics, tagged with the current screen name.
 */
package unnamed
import ru.ralnotra.android.feature.start.StartViewModel

import ru.ralnotra.android.common.coupling.invoke

class AdventHowToTrackingAction(private val receiver: StartViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.giftCardEvents.invoke()
        receiver.analytics.trackEvent(
            "advent_how_to_take_part_button",
            mapOf(
                "block_name" to "advent",
                "element_id" to "how_to",
                "screen_name" to receiver.screen.name,
                "view_clicked" to true
            )
        )
    }
}
