/*
 * Checks a phone string against a per-country regex and falls back to a generic international
 * pattern for other countries. The result is always Result.Success holding the verdict.
 */
package ru.ralnotra.android.domain.auth

import dagger.Reusable
import java.util.regex.Pattern
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

@Reusable
class IsPhoneValidUseCase @Inject constructor() {

    private val isoCountryToPhoneRegex = mapOf(
        "RU" to "(\\+7|7|8)+([0-9]){10}"
    )
    private val defaultRegexStr = "(\\+([0-9]){1,5})+([0-9]){3,}"

    operator fun invoke(params: Params): Result<Boolean> {
        // For RU the whole string must match, so "+79991234567" passes while "+799912345678"
        // fails.
        val regexStr = isoCountryToPhoneRegex[params.isoCountry] ?: defaultRegexStr
        return if (Pattern.compile(regexStr).toRegex().matches(params.phone)) {
            Result.Success(true)
        } else {
            Result.Success(false)
        }
    }

    data class Params(val phone: String, val isoCountry: String = "RU")

}
