/*
 * Converts ordering API response DTOs into the common ordering model objects.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.datasource.api.model.response.ServiceFeeDto

object OrderingMappers {

    /**
     * Copies each config field across one to one, with no conversion or checks.
     */
    fun OrderingConfigResponse.toOrderingConfig() = OrderingConfig(
        serverTimeSeconds = serverTimeSeconds,
        categoryTimeshiftMinutes = categoryTimeshiftMinutes,
        maxOrderPrice = maxOrderPrice,
        maxOffersInOrder = maxOffersInOrder,
        distanceFromStoreMeters = distanceFromStoreMeters,
        terminatedOrderDisplayTimeMinutes = terminatedOrderDisplayTimeMinutes,
        clearingTimeMinutes = clearingTimeMinutes,
        sberPayIsActive = sberPayIsActive
    )

    /**
     * Accepts a null DTO: every null field, or every field of a null receiver, becomes an empty
     * string, so a ServiceFee is always built.
     */
    fun ServiceFeeDto?.toServiceFee() = ServiceFee(
        percent = this?.percent ?: "",
        minSum = this?.minSum ?: "",
        maxSum = this?.maxSum ?: "",
        uPrice = this?.uPrice ?: ""
    )
}
