/*
 * Paged call that fetches a restaurants page by index from the API route and wraps the response in
 * RestaurantsPage.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.RestaurantsResponse

class RestaurantsPager(private val api: FailureSource) : SuspendingResultCall() {

    override suspend fun fetchResult(index: Long): Any? {
        return api.restaurantsRoute.getRestaurantsPage(index)
    }

    override suspend fun handleResult(data: Any?): Any {
        val response = data as RestaurantsResponse
        return RestaurantsPage(response)
    }
}
