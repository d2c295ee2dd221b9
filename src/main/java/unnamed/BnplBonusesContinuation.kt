/*
 * Starts a payment check for a pending request and returns that same request at once. It gets a
 * BNPL plans flow from the interactor. It builds a bonuses flow only under the bonus pay strategy
 * with a bonus body present. The first available of these is combined with the base flow; if
 * neither exists, the base flow passes through. The result drives a PaymentCheckFlow whose items
 * go to interactor.onPaymentCheck, collected in the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

class BnplBonusesContinuation(
    private val request: pendingChecks,
    private val interactor: PaymentInteractor,
    private val baseFlow: ValueFlow,
    private val context: Context2,
) {

    suspend operator fun invoke(scope: CoroutineScope): pendingChecks {
        val bnplPlanRequestBody: PaymentBnplPlanRequestBody = request.bnplPlanRequestBody
        val bnplPlans: ValueFlow? = interactor.getBnplPlans(request.orderId, bnplPlanRequestBody)
        val bonusesRequestBody: SpasiboBonusesRequestBody? = request.bonusesRequestBody
        // Bonuses are requested only when paying with bonuses
        val getBonuses: ValueFlow? =
            if ((interactor.screen as OrderScreenViewModel2).payStrategyState.state.value == PayStrategy.PayWithBonuses &&
                bonusesRequestBody != null
            ) {
                val bonusesRequest = SpasiboBonusesRequest(request.orderId, bonusesRequestBody)
                // The flow is cold, so the bonuses API call runs only if this flow is collected.
                flow { emit(interactor.api.getSpasiboBonuses(bonusesRequest)) }
            } else null
        val response = when {
            // combine waits for both flows, then re-emits the latest plans whenever either flow
            // emits. When plans exist, the bonuses flow is never collected, so no bonuses call is
            // made.
            bnplPlans != null -> bnplPlans.combine(baseFlow) { plans, _ -> plans }
            getBonuses != null -> getBonuses.combine(baseFlow) { bonuses, _ -> bonuses }
            else -> baseFlow.transform { emit(it) }
        }
        // launchIn returns without waiting, so the request comes back while collection goes on in
        // scope.
        PaymentCheckFlow(response, interactor, request, context)
            .flowOn(context)
            .onEach { interactor.onPaymentCheck(it) }
            .launchIn(scope)

        return request
    }
}
