/*
 * Converts the delivery API response types into the ordering models. toConfig builds the whole
 * DeliveryConfig, rescales time and distance, and drops delivery partners and prices whose
 * required fields are missing. The other functions map service fees and delivery prices on their
 * own. They put empty strings in place of missing fee values and never filter a price out.
 */
package ru.ralnotra.android.repository.delivery.impl

import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.DeliveryPrice
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.util.double_
import ru.ralnotra.android.common.util.float_
import ru.ralnotra.android.common.util.int_
import ru.ralnotra.android.common.util.long_
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse.DeliveryPriceDto
import ru.ralnotra.android.datasource.api.model.response.ServiceFeeDto
import ru.ralnotra.android.datasource.api.model.response.StoreConfigDto

/**
 * A missing serverTimeSeconds stays null and is not turned into 0. The distance is scaled to
 * meters and then cut to an Int, so 1.5 km gives 1500 and 2.0005 km gives 2000.
 */
internal fun DeliveryConfigResponse.toConfig(): DeliveryConfig {
    return DeliveryConfig(
            serverTimeMillis = serverTimeSeconds?.times(1000),
            minOrderPrice = int_(minOrderPrice),
            maxOrderPrice = int_(maxOrderPrice),
            distanceFromStoreMeters = (float_(distanceFromStoreKilometers) * 1000).toInt(),
            terminatedOrderDisplayTimeMinutes = int_(terminatedOrderDisplayTimeMinutes),
            orderTimeMinutes = int_(orderTimeMinutes),
            deliveryPartners = deliveryPartners?.mapNotNull {
                // A partner is skipped if id, code, name, deliveryTimeMinutes or productId is
                // null. A missing sorting becomes Int.MAX_VALUE. The service fee and demand
                // coefficient are fixed here and never read from the response. A nested price is
                // skipped if any of its three fields is null.
                DeliveryPartner(
                        id = it?.id ?: return@mapNotNull null, //Проверяем id
                        code = it.code ?: return@mapNotNull null,
                        name = it.name ?: return@mapNotNull null,
                        deliveryTimeMinutes = it.deliveryTimeMinutes ?: return@mapNotNull null,
                        productId = it.productId ?: return@mapNotNull null, //Проверяем productId
                        logo = it.logo,
                        alias = it.alias,
                        sorting = it.sorting ?: Int.MAX_VALUE,
                        deliveryPrices = it.deliveryPrices?.mapNotNull { dto ->
                            DeliveryPrice(
                                    fromTotal = dto.fromTotal ?: return@mapNotNull null,
                                    toTotal = dto.toTotal ?: return@mapNotNull null,
                                    productId = dto.productId ?: return@mapNotNull null
                            )
                        } ?: listOf(),
                        serviceFee = defaultServiceFee,
                        demandCoefficient = 1
                )
            } ?: listOf(),
            maxOffersInOrder = int_(maxOffersInOrder),
            modified = long_(modified)
    )
}


/**
 * A missing serviceFee object and each missing field both become an empty string.
 */
fun StoreConfigDto.toServiceFee(): ServiceFee {
    //Вместо null подставляем пустую строку
    return ServiceFee(percent = serviceFee?.percent ?: "",
            minSum = serviceFee?.minSum ?: "",
            maxSum = serviceFee?.maxSum ?: "",
            uPrice = serviceFee?.uPrice ?: "")
}

/**
 * The receiver is nullable, so calling this on null gives a fee with all four fields empty.
 */
fun ServiceFeeDto?.toServiceFee(): ServiceFee {
    //Вместо null подставляем пустую строку
    return ServiceFee(percent = this?.percent ?: "",
            minSum = this?.minSum ?: "",
            maxSum = this?.maxSum ?: "",
            uPrice = this?.uPrice ?: "")

}

/**
 * Unlike the nested price mapping in toConfig, this never drops a price. Every field is passed
 * through double_ or long_.
 */
fun DeliveryPriceDto.toDeliveryPrice(): DeliveryPrice {
    return DeliveryPrice(
            fromTotal = fromTotal.double_(),
            toTotal = toTotal.double_(),
            productId = long_(productId)
    )
}

/**
 * A null list gives an empty list, and each element is converted with none filtered out.
 */
fun List<DeliveryPriceDto>?.toListDeliveryPrice(): List<DeliveryPrice> {
    return this?.map {
        it.toDeliveryPrice()
    } ?: listOf()
}
