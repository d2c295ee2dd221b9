/*
 * Reports a promocode acceptance to analytics under the "InputPromocode" name. It reads the
 * tracker, city and distribution channel from the view model at the moment invokeSuspend runs, not
 * when the object is built.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeViewModel

import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class PromoAcceptLogContinuation(
    val viewModel: OrderingInputPromocodeViewModel,
    val promocode: String?,
    val promocodeResult: PromocodeResult,
) {

    suspend fun invokeSuspend() {
        var analytics: AnalyticsTracker = viewModel.analytics
        var city: String? = viewModel.city
        var channel: DistributionChannel = viewModel.distributionChannel
        // A null promocode or city is sent as an empty string.
        PromocodeAnalytics.trackPromocodeAccept(
            analytics,
            "InputPromocode",
            promocode.orEmpty(),
            promocodeResult,
            city.orEmpty(),
            channel
        )
    }
}
