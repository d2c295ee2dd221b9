/*
 * Handles a click on a bigfest action for the StartViewModel held as the receiver. It finds the
 * first BigfestStart item among the start items and stops if there is none or it has no active
 * value. Otherwise it emits a BigfestActionEvent through bigfestEvents, then logs a
 * "bigfest_action_button" analytics event. The event carries the action, the active bigfest's
 * isEndingSoon, and whether Offer.hasFlag(offer, 1) holds for the offer matching the action.
 */
package unnamed

import ru.ralnotra.android.feature.start.StartViewModel

import kotlin.Pair

import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.offers.Offer

class BigfestActionClickHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val action = p1 as BigfestAction
        val receiver = this.receiver as StartViewModel
        // Returns Unit early when startItems is null or holds no BigfestStart item.
        val firstOrNull = (receiver.startItems.value as List<*>?)?.filterIsInstance<StartDataItem.BigfestStart>()?.firstOrNull() ?: return Unit
        if (firstOrNull.active == null) return Unit
        // Only Defined actions carry an offerId; for any other action this is null.
        val active = (action as? BigfestAction.Defined)?.offerId
        val associatedOffer = receiver.offersViewModel?.offers?.value?.firstOrNull { it.id == active }
        // If no offer matches, or the offers list is null, the flag passed to the event is false.
        receiver.bigfestEvents.invoke(BigfestActionEvent(action, firstOrNull.active.isEndingSoon,
                associatedOffer?.let { Offer.hasFlag(it, 1) } ?: false))
        // element_id is the offerId for Defined actions. Undefined actions map their type to a
        // fixed label, for example BONUS becomes "offer_secret_bonuses".
        receiver.analytics.logEvent(
                "bigfest_action_button",
                MapBuilders.mapOf(Pair("view_clicked", true),
                        Pair("block_name", "bigfest"),
                        Pair("element_id",
                                when (action) {
                                    is BigfestAction.Defined -> action.offerId
                                    is BigfestAction.Undefined -> when (action.type) {
                                        BigfestActionType.MOBILE_APP -> "offer_day"
                                        BigfestActionType.PRIVACY_POLICY -> "offer_secret"
                                        BigfestActionType.MORNING_OFFER -> "offer_morning"
                                        BigfestActionType.BONUS -> "offer_secret_bonuses"
                                    }
                                }),
                        Pair("screen_name", receiver.screen.name)))
        return Unit
    }
}
