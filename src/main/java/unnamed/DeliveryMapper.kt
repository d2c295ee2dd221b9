/*
 * Converts delivery API responses into ordering models, filling absent fields with fixed defaults.
 * toDeliveryConfig maps partners and their price bands through private mappers that return null,
 * and so are dropped, when a required field is missing; toDeliveryInfoData accepts even a null
 * response.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryCost
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData
import ru.ralnotra.android.common.model.ordering.DeliveryOrderTotal
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.DeliveryPrice
import ru.ralnotra.android.common.model.ordering.DeliveryTime
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.StoreWorkTimeDelivery
import ru.ralnotra.android.common.model.ordering.getDefaultServiceFee
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse.DeliveryPriceDto
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse.Partner
import ru.ralnotra.android.datasource.api.model.response.DeliveryInfoResponse

object DeliveryMapper {

    fun toDeliveryConfig(response: DeliveryConfigResponse): DeliveryConfig {
        // Server time turns seconds into milliseconds (60 becomes 60000) and stays null when
        // absent; distance turns kilometres into rounded metres, so 1.5 gives 1500 and a missing
        // value gives 2000.
        return DeliveryConfig(
            serverTime = response.serverTimeSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) },
            minDeliveryOrderSum = response.minOrderPrice ?: 1,
            maxDeliveryOrderSum = response.maxOrderPrice ?: 30000,
            distance = response.distanceFromStoreKilometers?.let { (it.toFloat() * 1000.0f).roundToInt() } ?: 2000,
            orderDisplayPeriod = response.terminatedOrderDisplayTimeMinutes ?: 15,
            paymentTime = response.orderTimeMinutes ?: 5,
            deliveryPartners = response.deliveryPartners?.mapNotNull { it?.toDeliveryPartner() }.orEmpty(),
            maxOffersInOrder = response.maxOffersInOrder ?: 0,
            configVersion = response.modified ?: 0L
        )
    }    

    /**
     * Any missing id, code, name, delivery time or product id returns null for the whole partner;
     * sorting defaults to Int.MAX_VALUE, mask is fixed at 1 and the service fee is always the
     * default.
     */
    private fun Partner.toDeliveryPartner(): DeliveryPartner? = DeliveryPartner(
        id = id ?: return null,
        code = code ?: return null,
        name = name ?: return null,
        deliveryTime = deliveryTimeMinutes ?: return null,
        id1cNomenclature = productId ?: return null,
        logo = logo,
        alias = alias,
        sorting = sorting ?: Int.MAX_VALUE,
        mask = 1,
        deliveryPrices = deliveryPrices.orEmpty().mapNotNull { it.toDeliveryPrice() },
        serviceFee = getDefaultServiceFee(),
    )

    /**
     * A band lacking either bound or its product id becomes null and is dropped by the caller's
     * mapNotNull.
     */
    private fun DeliveryPriceDto.toDeliveryPrice(): DeliveryPrice? = DeliveryPrice(
        from = fromTotal ?: return null,
        to = toTotal ?: return null,
        id1cNomenclature = productId ?: return null
    )

    /**
     * A null response still yields a full object: store id 0, delivery unavailable, demand
     * coefficient 1 and the default service fee.
     */
    fun toDeliveryInfoData(response: DeliveryInfoResponse?): DeliveryInfoData {
        val from = response?.deliveryTime?.fromValue.orZero()
        // The upper delivery time falls back to the lower one when it is 0, so a lower value of 30
        // and an upper of 0 give the range 30 to 30.
        val to = response?.deliveryTime?.toValue.orZero()
        return DeliveryInfoData(
            storeId = response?.storeId ?: 0L,
            deliveryAvailable = response?.deliveryAvailable ?: false,
            demandCoefficient = response?.demandCoefficient ?: 1,
            deliveryCost = DeliveryCost(
                from = response?.deliveryCost?.fromValue.orZero(),
                to = response?.deliveryCost?.toValue.orZero()
            ),
            orderTotal = DeliveryOrderTotal(
                from = response?.orderTotal?.fromValue.orZero(),
                to = response?.orderTotal?.toValue.orZero()
            ),
            deliveryTime = DeliveryTime(
                from = from,
                to = to.takeIf { it != 0 } ?: from
            ),
            storeWorkTimeDelivery = StoreWorkTimeDelivery(
                fromValue = response?.storeWorkTimeDelivery?.fromValue.orEmpty(),
                toValue = response?.storeWorkTimeDelivery?.toValue.orEmpty()
            ),
            serviceFee = response?.serviceFee?.run {
                // A present fee block is copied field by field; only a missing block uses the
                // default fee.
                ServiceFee(
                    percent = percent.orEmpty(),
                    minSum = minSum.orEmpty(),
                    maxSum = maxSum.orEmpty(),
                    uPrice = uPrice.orEmpty()
                )
            } ?: getDefaultServiceFee()
        )
    }
}
