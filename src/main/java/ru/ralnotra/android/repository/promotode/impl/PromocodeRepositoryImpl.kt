/*
 * Applies a promocode on the IO dispatcher and turns the api reply into a typed result, either an
 * offer or a giftcard depending on the reported type. Api errors pass through unchanged, while a
 * success that lacks the field its type needs becomes ConflictFailure.Invalid.
 */
package ru.ralnotra.android.repository.promotode.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.model.promocode.PromocodeType
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.request.CodeRequest
import ru.ralnotra.android.datasource.api.model.response.CodeResponse
import ru.ralnotra.android.domain.promocode.PromocodeRepository

class PromocodeRepositoryImpl(
    private val api: McDonaldsApi
) : PromocodeRepository {

    override suspend fun applyPromoCode(code: String): Result<PromocodeResult> {
        return withContext(Dispatchers.IO) {
            val response = api.applyPromoCode(CodeRequest(code))
            when (response) {
                is Result.Success -> {
                    when (response.data.promocodeType) {
                        // A null type is treated as an offer, so a reply without promocodeType
                        // still needs an offerId to succeed.
                        PromocodeType.OFFER, null -> {
                            response.data.toPromoOffer()?.asSuccess() ?: ConflictFailure.Invalid.asError()
                        }
                        // Succeeds only when the reply carries a description; for example,
                        // GIFTCARD with a null description yields ConflictFailure.Invalid.
                        PromocodeType.GIFTCARD -> {
                            response.data.toGiftcardResult()?.asSuccess() ?: ConflictFailure.Invalid.asError()
                        }
                    }
                }
                is Result.Error -> response
            }
        }
    }
}
