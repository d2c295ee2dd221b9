/*
 * Adapts a function reference into a one-argument callback bound to a StartViewModel receiver,
 * which logs analytics for the advent daily offer. A true argument first logs a partner click
 * event with the screen name. Every call then sends an offer log event through offerLogEvents
 * carrying the block, screen and view_clicked entries.
 */
package unnamed

import ru.ralnotra.android.feature.start.StartViewModel

import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams

internal class AdventOfferClickHandler(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
): FunctionReferenceAdapter(arity, receiver, ownerClass, name, signature, flags),
    Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any {
        // The argument must be a Boolean and the receiver a StartViewModel, or the casts throw
        // ClassCastException.
        val viewClicked = arg as Boolean
        val viewModel = receiver as StartViewModel

        val analyticsContext = viewModel.screen
        if (viewClicked) {
            viewModel.analytics.logEvent(
                "advent_partner_click_action",
                mapOf(
                    "screen_name" to analyticsContext.screenName
                )
            )
        }
        // This runs whether or not the argument was true, and view_clicked is always sent as
        // "true".
        viewModel.offerLogEvents.invoke(
            AdventOfferIdLogParams(
                "advent_daily_offer_button",
                "element_id",
                mapOf(
                    "block_name" to "advent",
                    "screen_name" to analyticsContext.screenName,
                    "view_clicked" to "true"
                )
            )
        )
        return Unit
    }
}
