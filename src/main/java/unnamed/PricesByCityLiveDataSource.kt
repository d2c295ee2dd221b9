/*
 * Looks up a city's prices through the cache on CoroutineContexts.dispatcher, keyed by the city
 * id, and emits them from a LiveData builder scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class PricesByCityLiveDataSource(
    private val cache: PricesCacheImpl,
    private val cityId: String,
) {
    suspend fun LiveDataScope<List<Price>>.emitPrices() {
        val key = PricesCacheImpl.cityKey(cityId)
        val prices = CoroutineHelpers.invokeWithContext(
            CoroutineContexts.dispatcher,
            CityPricesLoadCoroutine(cache, key),
        )
        // Emission happens only after the load returns, so a failed load emits nothing.
        emit(prices)
    }
}
