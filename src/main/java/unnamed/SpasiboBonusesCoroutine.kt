/*
 * Loads bonus data and reports to a flow collector, emitting a loading state first and then one
 * outcome state. A missing internet connection yields a retry action; any other failure, or a
 * response without spendable points, applies bonus payment through BonusPaymentUpdater and ends in
 * the default state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class SpasiboBonusesCoroutine(
    private val repository: BonusPaymentUpdater,
    private val request: SpasiboBonusesRequest,
    private val fallback: Context2
) {
    /**
     * Выполняет логику оплаты бонусами
     */
    suspend fun run(collector: FlowCollector<State>) {
        collector.emit(LoadingState(LoadingContent()))

        val state: State = when (val result = repository.dataSource.getSpasiboBonuses(request.body)) {
            is ContentResponse.Failure -> {
                if (result.error == ErrorEntity.NoInternet) {
                    RetryState(SpasiboRetryAction(repository, request, fallback, null))
                } else {
                    BonusPaymentUpdater.applyBonusesPayment(repository)
                    DefaultState
                }
            }
            is ContentResponse.Success -> {
                // Absent data or loyalty info counts as 0, so maxPointsAmount 0 or null gives the
                // default state, while 1 or more shows the result.
                if ((result.data?.loyaltyAppInfo?.maxPointsAmount ?: 0) > 0) {
                    SpasiboBonusesResult(result.data)
                } else {
                    BonusPaymentUpdater.applyBonusesPayment(repository)
                    DefaultState
                }
            }
        }
        collector.emit(state)
    }
}
