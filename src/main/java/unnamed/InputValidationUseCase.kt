/*
 * Checks the input against a regex from AuthConfig. It stops with Error(ConflictFailure.Invalid)
 * on a mismatch; otherwise it refreshes the session and returns the result of submitting the input
 * with regionCode. The pattern is looked up under the "RU" key whatever regionCode is, falling
 * back to defaultPattern.
 */
package unnamed

import java.util.regex.Pattern
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class InputValidationUseCase(
    private val authConfig: AuthConfig,
    private val remoteSessionDataSource: SessionDataSource,
    private val sessionRepository: SessionRepository
) {
    suspend fun validateInput(input: String, regionCode: String?): Result<*> {
        val configured = authConfig.patterns["RU"]
        val regex =
            Pattern.compile((configured ?: authConfig.defaultPattern) as String)
        // matches() needs the whole input to match, so a pattern for ten digits rejects an
        // eleven-digit input.
        val matches = if (regex.matcher(input).matches()) Result.Success(true) else Result.Success(false)
        val result = if (matches.data as Boolean) {
            Result.Success(Unit)
        } else {
            Result.Error(ConflictFailure.Invalid)
        }
        if (result is Result.Error) {
            return result
        }
        // The refresh runs before submit and only once validation has passed.
        sessionRepository.refresh()
        return remoteSessionDataSource.submit(input, regionCode)
    }
}
