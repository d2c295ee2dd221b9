/*
 * Sends promocode-accept analytics with the current distribution channel.
 */
package unnamed

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel

import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal suspend fun OfferSectionsBaseViewModel.logPromoAccept(code: String, promocodeResult: PromocodeResult) {
    PromocodeAnalytics.trackPromocodeAccept(
        analytics,
        source,
        code,
        promocodeResult,
        loadCode(),
        catalogRepository.channelStore.getDistributionChannelLiveData().getValue() as DistributionChannel?
            ?: DistributionChannel.RESTAURANT
    )
}
