/*
 * Sends the analytics event for the awards sign-in click, tagged with screen name, city and a
 * clicked flag.
 */
package unnamed

suspend fun OrderingAwardsViewModel.onGoToAuthClickedContinuation() {
    analytics.trackEvent(
        "dff_awards_open_signin_click",
        mapOf(
            "screen_name" to screen.screenName,
            "city" to getCity(),
            "view_clicked" to true
        )
    )
}
