/*
 * Builds the start screen's delivery block as a LiveData chain. It first checks whether city
 * ordering is available, then either loads the delivery status or emits null. For a non-null
 * status, it requests banners scoped to the delivery screen and wraps status and banners in a
 * success result. A null status emits an error carrying BlockUnavailable. Each switchMap drops its
 * previous inner source when upstream emits, so a new availability value or a new binding restarts
 * the later requests.
 */
package ru.ralnotra.android.feature.start.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase
import ru.ralnotra.android.domain.delivery.DeliveryStatus
import ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.feature.banners.toBannerVO
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class DeliveryStartDataSource(
    private val bindingSource: LiveData<BoundData<Unit>>,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    val getBoundBannersUseCase: GetBoundBannersUseCase,
    private val isCityOrderingAvailable: IsCityOrderingAvailable
) : StartDataSource<StartData.DeliveryStartData> {

    override val order: StartDataSourceOrder = StartDataSourceOrder.DELIVERY

    override fun getStartLiveData(invalidate: Boolean): LiveData<Result<StartData.DeliveryStartData>> =
        isCityOrderingAvailable().switchMap {
            // The status is fetched only when ordering is not available; a true value maps
            // straight to null and so to BlockUnavailable.
            if (!it) getDeliveryStatusUseCase() else MutableLiveData<DeliveryStatus>(null)
        }.switchMap { status ->
            if (status != null) {
                // The invalidate argument of getStartLiveData is passed on to the banners request.
                bindingSource.map { BindParams(it, invalidate) }
                    .switchMap {
                        // Keeps the binding's type, id and auto flag but limits the screens to
                        // Screen.DELIVERY.
                        getBoundBannersUseCase(
                            BindParams(
                                BoundData(it.bind.bindType, it.bind.bindId, listOf(Screen.DELIVERY), it.bind.isAuto),
                                it.invalidate
                            )
                        )
                    }
                    .map { bannersResult ->
                        Result.Success(
                            StartData.DeliveryStartData(
                                this,
                                status,
                                if (bannersResult is Result.Success) {
                                    bannersResult.data.data.map { it.toBannerVO() }
                                } else {
                                    // Any non-success banner result still yields Success with an
                                    // empty list, so banner failures do not turn the block into an
                                    // error.
                                    emptyList()
                                }
                            )
                        )
                    }
            } else {
                MutableLiveData<Result<StartData.DeliveryStartData>>(
                    Result.Error(BlockUnavailable)
                )
            }
        }

    /**
     * Uses == on Class, so only that exact class matches, not subclasses.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean =
        clazz == StartData.DeliveryStartData::class.java
}
