/*
 * Fits the ordering-config endpoint into SuspendingResultCall: fetchResult calls the API, and
 * handleResult wraps each response in a new OrderingConfig.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse

/**
 * Загружает настройки заказа и оборачивает ответ в [OrderingConfig]
 */
class OrderingConfigMapper(val source: ApiService) :
    SuspendingResultCall<OrderingConfigResponse, OrderingConfig>() {

    override suspend fun fetchResult(page: Long) = source.getOrderingConfig()

    override fun handleResult(response: OrderingConfigResponse, state: ResultCallState): OrderingConfig {
        return OrderingConfig(response)
    }

}
