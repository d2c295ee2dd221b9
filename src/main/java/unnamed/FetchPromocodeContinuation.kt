/*
 * Fetches the referral promocode. With no stored code it returns an UnknownError. Otherwise it
 * calls the API and copies a success's end date, code, text and app link into a ReferralPromocode.
 * API errors pass through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result

internal suspend fun ReferralConfigRepository.fetchPromocode(): Result<ReferralPromocode> {
    val code = storage.getCode() ?: return Result.Error(Failure.UnknownError(null, null))
    return when (val result = api.getPromocode(code)) {
        is Result.Success<*> -> result.data.run {
            Result.Success(
                ReferralPromocode(
                    endDate = endDate,
                    code = this.code,
                    text = text,
                    appLink = appLink
                )
            )
        }
        is Result.Error -> result
    }
}
