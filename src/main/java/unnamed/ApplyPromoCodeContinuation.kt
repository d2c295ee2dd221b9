/*
 * Sends the promo code to the remote API and turns a successful reply into a gift card or offer
 * result, while an API error result is passed back unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.failureResult
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.model.promocode.PromocodeType
import ru.ralnotra.android.datasource.api.model.request.CodeRequest

class ApplyPromoCodeContinuation(
    private val repository: RemoteDataSource,
    private val promocode: String
) {

    suspend fun run(): Any? = when (val result = repository.remoteApi.applyCode(CodeRequest(promocode))) {
        is Result.Success<*> -> {
            val promo = result.data
            // A branch yields null when the reply lacks its gift card code or offer id, and that
            // null becomes an Invalid conflict failure below.
            val baseResultPromo = when (promo.type) {
                PromocodeType.GIFTCARD -> {
                    val giftcardPin = promo.giftcardCode
                    giftcardPin?.let {
                        Result.Success(PromocodeResult.Giftcard(it))
                    }
                }

                // A reply with no type is treated as an offer, and missing channels give an empty
                // list rather than null.
                PromocodeType.OFFER, null -> {
                    val item = promo.offerId
                    item?.let {
                        val itemResult = PromocodeResult.Offer(item, promo.channels?.toList()
                            ?: emptyList())
                        Result.Success(itemResult)
                    }
                }

                else -> {
                    NoWhenBranchFailures.unreachable(
                    )
                    // This returns from run itself, so an unknown promo type yields null instead
                    // of a failure result.
                    return null
                }
            }
            baseResultPromo ?: failureResult(ConflictFailure.Invalid)
        }

        is Result.Error -> {
            result
        }

        else -> {
            NoWhenBranchFailures.unreachable(
            )
            null
        }
    }
}
