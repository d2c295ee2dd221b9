/*
 * Declares the delivery data source used by the delivery use cases. It covers the selected address
 * id, the per-city delivery config and status, store and partner lookup by location, address
 * search, the partner for an order and a token. Observable state is returned as LiveData, and
 * one-shot operations are suspend functions.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.StoreAndPartnerShort

interface DeliveryRepository {
    fun getSelectedAddressId(): LiveData<String?>
    suspend fun setSelectedAddressId(id: String?): Result<Unit>

    fun getDeliveryConfig(forceUpdate: Boolean = false): LiveData<Result<DeliveryConfig>>
    /**
     * A null status is read by GetDeliveryStatusUseCase and IsDeliveryAvailableUseCase as delivery
     * being unavailable for that city.
     */
    fun getDeliveryStatus(cityId: String?): LiveData<DeliveryStatus?>
    suspend fun refreshDeliveryConfig()

    suspend fun getShortStoreAndPartner(location: Location): Result<StoreAndPartnerShort>
    suspend fun getStoreAndPartner(location: Location, refresh: Boolean = false): Result<StoreAndPartnerShort>
    suspend fun searchAddress(location: Location): Address?

    suspend fun getDeliveryPartner(orderId: String): Result<Int?>

    fun getToken(): LiveData<String?>
}
