/*
 * Turns a cart personalization response into ProductRecommendations, reading only the first output
 * and its first variation's payload. An Error passes through unchanged. Success(null) results when
 * the response, output or payload is missing.
 */
package unnamed

import ru.ralnotra.android.repository.personalization.impl.PersonalDataResponseWrapper

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.ProductRecommendations

class RecommendationsResultMapper : (Result<PersonalDataResponseWrapper?>) -> Result<ProductRecommendations?> {
    override operator fun invoke(p1: Result<PersonalDataResponseWrapper?>): Result<ProductRecommendations?> {
        val result = p1
        return when (result) {
            is Result.Success -> {
                val choice = result.get()?.response?.outputs?.firstOrNull()
                val payload = choice?.variations?.firstOrNull()?.payload
                Result.Success(
                    if (choice != null && payload != null) {
                        // Keeps only slots whose soi parses as a Long and whose slotType is
                        // present. For example, soi "123" with type P gives 123 to P, while soi
                        // "x" is dropped. With duplicate IDs, the last slot wins in associate.
                        val items = payload.data?.slots?.mapNotNull {
                            val soi = it.soi?.toLongOrNull()
                            val ePLU = it.slotType
                            if (soi != null && ePLU != null) soi to ePLU else null
                        }?.associate { it } ?: mapOf()
                        val promoPLU = payload.data?.customPayload?.promoPLU
                        // A missing promo flag counts as false and a missing version as an empty
                        // string, so a returned object always has both.
                        val isPromoBlock = payload.data?.customPayload?.isPromoBlock ?: false
                        ProductRecommendations(
                            isPromoBlock,
                            promoPLU,
                            choice.version ?: "",
                            items
                        )
                    } else null
                )
            }
            is Result.Error -> result
        }
    }
}
