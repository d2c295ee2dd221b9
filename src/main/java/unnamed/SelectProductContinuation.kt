/*
 * Sends a select-product request for productCode with the product id as a string, and returns the
 * raw API response.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.request.IdRequest

suspend fun selectProduct(productId: Long, repository: SubscriptionRepositoryImpl, productCode: String): Any {
    val response = repository.api.selectProduct(productCode, IdRequest(productId.toString()))
    return response
}
