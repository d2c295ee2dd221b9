/*
 * Checks a phone number against the editor's pattern, and only when it matches asks the phone API
 * to change it, emitting the outcome to a LiveData scope. A second helper re-runs collection of an
 * upstream flow each time a fragment reaches a given lifecycle state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.regex.Pattern
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class PhoneNumberValidationFlow(private val dependency: ProfilePhoneEditViewModel, private val argument: String) 
{


    suspend fun collectValidation(emitter: LiveDataScope<Any?>) {
        val phoneEditor = dependency.phoneEditor
        val patterns = phoneEditor.patterns
        // Falls back to the default pattern when there is no "RU" entry.
        val pattern = Pattern.compile((patterns.byRegion["RU"] ?: patterns.defaultPattern) as String)
        // matches() requires the whole argument to fit the pattern; a matching substring is not
        // enough.
        val isValid = if (pattern.matcher(argument).matches()) Result.Success(true) else Result.Success(false)
        // A failed match never reaches the API; the emitted value is then an Invalid error.
        val result = if (isValid.data) {
            phoneEditor.phoneApi.changePhone(argument)
        } else {
            Result.Error(ConflictFailure.Invalid)
        }
        emitter.emit(result)
    }

    /**
     * The block is cancelled when the fragment drops below state and restarted when it returns.
     */
    suspend  fun collectUpstream(fragment: SPayHelpersFragment, state: Lifecycle.State, upstream: FilterNotNullFlow, helpers: SPayHelpersFragment): Unit {
        fragment.repeatOnLifecycle(state, FlowCollectBlock(upstream, null, helpers))
    }
}
