/*
 * Exchanges a saved app token by sending it with the merchant id and phone number to the API. A
 * WrappedValueException result carries the response DTO, which is converted with toModel, and an
 * ErrorResult yields null.
 */
package unnamed

import spay.seamlessAuth.core.data.network.dto.ExchangeTokenResponseDto
import spay.seamlessAuth.core.data.network.request.ExchangeTokenRequest

class ExchangeTokenRepository(
    val api: ExchangeTokenApi
) {

    suspend fun exchangeToken(
        savedToken: AppTokenModel,
        merchantId: String,
        phoneNumber: String,
    ): ExchangeTokenModel? {
        val request = ExchangeTokenRequest(
            savedToken.token,
            merchantId,
            phoneNumber,
        )

        // api must be an ExchangeTokenApiImpl, or the cast throws ClassCastException.
        return when (val result = (api as ExchangeTokenApiImpl).exchangeToken(request)) {
            is WrappedValueException -> (result.value as ExchangeTokenResponseDto).toModel()
            is ErrorResult -> null
            else -> {
                NoWhenBranchFailures.unreachable()
                null
            }
        }
    }
}
