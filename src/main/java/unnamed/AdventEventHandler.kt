/*
 * Routes advent calendar actions to the AdventCalendarViewModel held as the function reference
 * receiver. An offer item posts activeOfferEvents when its boundDate is ACTIVE, and otherwise
 * posts offerClicks with that offer. A partner offer click is tracked in analytics and then posts
 * offerClicks. An error click posts its link to linkClicks, and any other action goes to
 * NoWhenBranchFailures.unreachable.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import java.util.Collections
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

class AdventEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<AdventCalendarAction, Any?> {
    override fun invoke(action: AdventCalendarAction) {
        // The cast throws ClassCastException if the reference was built with a receiver of another
        // type.
        val owner = receiver as AdventCalendarViewModel
        if (action is AdventCalendarOfferItem) {
            val offer = action.offer
            if (offer.boundDate == AdventCalendarOffer.ExpirationInfo.ACTIVE) {
                owner.activeOfferEvents.invoke()
            } else {
                owner.offerClicks.invoke(offer)
            }
        } else {
            if (action is PartnerOfferClick) {
                // Tracking runs before the click is posted, with screenName as its only parameter.
                owner.analytics.trackEvent(
                    "advent_partner_offer_click_action",
                    Collections.singletonMap<String, String?>("screen_name", owner.screenName)
                )
                owner.offerClicks.invoke(action.offer)
            } else {
                if (action is ErrorClick) {
                    owner.linkClicks.invoke(action.link)
                } else {
                    NoWhenBranchFailures.unreachable()
                }
            }
            return
        }
    }
}
