/*
 * Emits whether the phone matches the regex configured for the region, as a Boolean on the
 * LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import java.util.regex.Pattern
import ru.ralnotra.android.common.model.Result

class PhoneMatchFlow(
    private val viewModel: ProfilePhoneEditViewModel,
    private val phone: String,
    private val region: String
) {
    suspend fun emitMatch(scope: LiveDataScope<Boolean>) {
        val authConfig = viewModel.authConfig
        // A region with no pattern falls back to the default pattern, and the regex is compiled
        // again on every call.
        val compiledRegex = authConfig.patterns[region] ?: authConfig.defaultPattern
        val pattern = Pattern.compile(compiledRegex)

        val validationResult =
            if (pattern.matcher(phone).matches()) Result.Success(true) else Result.Success(false)

        scope.emit(validationResult.data)
    }
}
