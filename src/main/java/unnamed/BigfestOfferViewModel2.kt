/*
 * Drives a Bigfest offer screen: it holds a BigfestAwardNormalState, reacts to BigfestOfferAction
 * events in handleAction and sends analytics events. An AwardClicked event stores the action and
 * its subtype in state. A coroutine then reads bonus availability once, dispatches a follow-up
 * action or sets the button label, and starts populateState. The screen name comes from
 * state.actionType and goes into every analytics event, so events use whatever action type state
 * holds when they are sent.
 */
package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionType

class BigfestOfferViewModel2(
    private val analytics: AnalyticsTracker,
    private val bonusRepository: OrderingAvailabilityProvider,
    private val orderingRepository: DelegateHolder,
    private val linkRepository: LinkLiveDataProvider,
) : BaseViewModel3<BigfestAwardNormalState, BigfestOfferAction, BigfestOfferEffect>(BigfestAwardNormalState()), AnalyticsEvent2 {

    private suspend fun loadLink() {
        // Only the first value that the links LiveData delivers is taken, suspending until one
        // arrives, and it is then stored in state.
        val link = linkRepository.getLinks().asFlow().first()
        mutableState.update { it.copy(link = link) }
    }

    private suspend fun loadDistributionChannel() {
        // Later distribution-channel emissions are not observed; only the first one is stored.
        orderingRepository.delegate.observeDistributionChannel().asFlow().first().apply {
            mutableState.update { state.value.copy(distributionChannel = this) }
        }
    }

    private suspend fun handleAwardAction(actionSubtype: BigfestActionSubtype, timeMillis: Long) {
        val bonusesEnabled = bonusRepository.observeAvailability().asFlow().first()
        if (bonusesEnabled) {
            // With bonuses enabled, the BONUSES action type (screen name BigfestSecretBonuses)
            // always gets the spend-bonuses label, so even an OFFER subtype there does not
            // dispatch ChooseAward.
            if (getScreenName() == "BigfestSecretBonuses") {
                mutableState.update { state.value.copy(btnLabel = R.string.feature_bigfest_consume_as_spend_bonuses_btn) }
            } else {
                when (actionSubtype) {
                    BigfestActionSubtype.OFFER -> dispatch(ChooseAward())
                    BigfestActionSubtype.BONUS_POINTS -> mutableState.update { state.value.copy(btnLabel = R.string.feature_bigfest_consume_as_spend_bonuses_btn) }
                }
            }
        } else {
            // With bonuses disabled, an OFFER goes to ChooseCategory instead of ChooseAward, while
            // BONUS_POINTS still gets the spend-bonuses label.
            when (actionSubtype) {
                BigfestActionSubtype.OFFER -> dispatch(BigfestOfferAction.ChooseCategory)
                BigfestActionSubtype.BONUS_POINTS -> mutableState.update { state.value.copy(btnLabel = R.string.feature_bigfest_consume_as_spend_bonuses_btn) }
            }
        }
        // populateState runs in its own coroutine after the branch above, so this method does not
        // wait for it.
        viewModelScope.launch { populateState(timeMillis) }
    }

    override fun trackScreenView() {
        analytics.trackEvent("view_screen", mutableMapOf("screen_name" to getScreenName()).plus(mapOf("card_type" to "active")))
    }

    override fun getExtraParams(): MutableMap<String, Any>? = null

    override fun getScreenName(): String {
        return when (state.value.actionType) {
            BigfestActionType.MORNING -> "BigfestMorningOffer"
            BigfestActionType.SURPRISE -> "BigfestSecretOffer"
            BigfestActionType.DAILY -> "BigfestDailyOffer"
            BigfestActionType.BONUSES -> "BigfestSecretBonuses"
        }
    }

    fun handleAction(event: BigfestOfferAction) {
        when (event) {
            is BigfestOfferAction.AwardClicked -> {
                val action = event.action
                // The subtype is saved so that a later Choose event can decide whether to send
                // order_on_bigfest_award.
                mutableState.update { state.value.copy(action = action, subtype = action.subtype) }
                // effectiveTill.value is passed on as the time in milliseconds that populateState
                // receives.
                viewModelScope.launch { handleAwardAction(action.subtype, action.effectiveTill.value) }
            }

            is BigfestOfferAction.Callback -> event.callback?.invoke()
            is BigfestOfferAction.Choose -> {
                // BONUS_POINTS choices skip the order event, but every Choose still sends
                // bigfest_offer_action_choose with its action name and offer id.
                if (state.value.subtype != BigfestActionSubtype.BONUS_POINTS) {
                    analytics.trackEvent(
                        "order_on_bigfest_award",
                        mutableMapOf(
                            "screen_name" to getScreenName(),
                            "view_clicked" to true
                        )
                    )
                }
                analytics.trackEvent(
                    "bigfest_offer_action_choose",
                    mapOf(
                        "action" to event.actionName,
                        "screen_name" to getScreenName(),
                        "offer_id" to event.offerId
                    )
                )
            }
        }
    }

}
