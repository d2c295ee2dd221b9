/*
 * Builds the catalog state stream from city ordering availability, delivery availability and the
 * selected distribution channel. The two availability flags are merged first, then paired with the
 * channel. Each distinct pair starts a chain that requests the ordering state again whenever the
 * invalidation source emits.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable

/**
 * Возвращает состояние каталога для выбранного способа получения заказа.
 * Если доставка недоступна, выбирает способ "Ресторан".
 * При каждом обновлении [invalidateLiveData] заново запрашивает состояние заказа
 * для выбранного способа получения.
 */
class GetCatalogRootLiveDataUseCase @Inject constructor(
    private val isCityOrderingAvailable: IsCityOrderingAvailable,
    private val isOrderingDeliveryAvailableUseCaseSource: IsOrderingDeliveryAvailableUseCase,
    private val getOrderingStateUseCase: GetOrderingStateUseCase,
    private val setSelectedDistributionChannelUseCase: SetSelectedDistributionChannelUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase
) {
    /**
     * Nothing is emitted until invalidateLiveData has emitted at least once, because the inner
     * switchMap only runs on its values. Each later emission fetches the state again for the
     * current pair.
     */
    operator fun invoke(invalidateLiveData: LiveData<Unit>): LiveData<CatalogStateContainer?> {
        val isCityOrderingAvailableLiveData = isCityOrderingAvailable()
        val isDeliveryOrderingAvailableLiveData = isOrderingDeliveryAvailableUseCaseSource()

        val availabilityDataMsiLiveData = isCityOrderingAvailableLiveData.combineWith(
            isDeliveryOrderingAvailableLiveData
        ) { cityAvailable: Boolean?, deliveryAvailable: Boolean? ->
            // Без доставки остаётся только заказ в ресторане
            if (!deliveryAvailable!!) {
                // This side effect runs on every recomputation in which delivery is off, so it can
                // be called repeatedly with the same channel.
                this.setSelectedDistributionChannelUseCase(DistributionChannel.RESTAURANT)
            }
            // Both flags must already be non-null here, because the !! operators throw otherwise.
            return@combineWith AvailabilityData(cityAvailable!!, deliveryAvailable)
        }

        getSelectedDistributionChannelUseCase().let { distributionChannelLiveData ->
            val zipped = availabilityDataMsiLiveData.combineWith(distributionChannelLiveData) {
                    availabilityData: AvailabilityData?,
                    distributionChannel: DistributionChannel?
                ->
                availabilityData!! to distributionChannel!!
            }

            return zipped
                // Пересобираем результат только при смене доступности или способа получения
                .distinctUntilChanged()
                .switchMap { (availabilityData, distributionChannel) ->
                    invalidateLiveData.switchMap {
                        // switchMap drops the previous inner source when a new pair or
                        // invalidation arrives, so only the latest ordering-state request reaches
                        // observers.
                        constructOutput(availabilityData, distributionChannel, getOrderingStateUseCase)
                    }
                }
        }
    }
}
