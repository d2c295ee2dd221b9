/*
 * Logs a "ban_screen_open" analytics event tagged with the view model's screen name.
 */
package unnamed

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel

internal fun OfferSectionsBaseViewModel.logBanError() {
    tracker.trackEvent(
        "ban_screen_open",
        mapOf("screen_name" to screenName)
    )
}
