/*
 * Loads one page of cities or products by key, picking both the endpoint and the page wrapper from
 * pageKind.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.CitiesResponse
import ru.ralnotra.android.datasource.api.model.response.ProductsResponse

class DataPageLoader(
    private val apiProvider: FailureSource, private val pageKind: Int
) : SuspendingResultCall() {

    override suspend fun fetchResult(l: Long): Any {
        return when (pageKind) {
            // Only kind 0 requests cities; every other value, negatives included, requests
            // products.
            0 -> apiProvider.route.getCities(l)
            else -> apiProvider.route.getProducts(l)
        }
    }

    /**
     * The cast depends on fetchResult having taken the same pageKind branch.
     */
    override fun handleResult(o: Any?, context: ResultContext): Any? {
        return when (pageKind) {
            0 -> CityListPage(o as CitiesResponse)
            else -> ProductsPage(o as ProductsResponse)
        }
    }
}
