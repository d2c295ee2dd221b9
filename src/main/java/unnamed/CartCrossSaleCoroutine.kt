/*
 * Loads personalized cart cross-sale data through the haproxy service and tags a successful
 * response with the cart it was requested for.
 */
package unnamed

import ru.ralnotra.android.datasource.api.stellar.model.response.PersonalDataResponse
import ru.ralnotra.android.repository.personalization.impl.PersonalDataResponseWrapper

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequest

suspend fun PersonalRepositoryImpl.loadCartCrossSale(
    request: PersonalDataRequest, cartId: String
): Result<PersonalDataResponseWrapper> {
    // Errors pass through unchanged; only a success is rewrapped, so callers get the cartId with
    // the response.
    return when (val res: Result<PersonalDataResponse> = haService.fetchPersonalData("personal-cart-cross-sale", request)) {
        is Result.Success -> Result.Success(PersonalDataResponseWrapper(res.data, cartId))
        is Result.Error -> res
    }
}
