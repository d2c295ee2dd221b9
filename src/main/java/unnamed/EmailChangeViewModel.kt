/*
 * Holds the state of an e-mail change screen. It loads the profile e-mail once and merges it with
 * the user's input into email. From email it derives isEmailEmpty, and from email plus
 * errorMessage it derives submitEnabled. validateEmail writes errorMessage, so a failed check
 * turns submit off. Both MediatorLiveData objects stay silent until every one of their sources has
 * emitted at least once. ignoreFirstValue is a one-shot switch shared by both email sources.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.checkout.ProfileEmailMapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.ui.ResourceString

class EmailChangeViewModel(
    profileSource: ProfileSource,
    val resourceProvider: ResourceProvider,
    val analytics: EventTracker
) : ViewModel() {

    var currentJob: TaskHandle? = null
    /**
     * One-shot flag read by both email sources; the first merged emission after it is set clears
     * it, whichever source fired.
     */
    var ignoreFirstValue = false

    /**
     * Used only by validateEmail, after the empty and length checks have passed.
     */
    val emailValidator = PatternValidator(EMAIL_ADDRESS_CYRILLIC)

    val emailInput: MutableLiveData<String>
    val email: MediatorLiveData<String>
    val errorMessage: MutableLiveData<ResourceString>
    val isEmailEmpty: LiveData<Boolean>
    val submitEnabled: MediatorLiveData<Boolean>
    val isProcessing: LiveData<Boolean>

    init {
        val source: LiveData<String> =
            profileSource.loadProfile(false).map(ProfileEmailMapper(0))
        emailInput = MutableLiveData<String>(null)
        email = MediatorLiveData<String>().apply {
            // -1 until the source has emitted at least once
            var sourceId = -1
            // Same counter for emailInput; each callback writes the merged value only after the
            // other source has emitted.
            var inputId = -1

            addSource(source) { profileEmail ->
                sourceId += 1
                if (inputId >= 0) {
                    // A profile emission does not overwrite what the user typed; it re-emits the
                    // current input.
                    var newEmail: String? = emailInput.value
                    if (ignoreFirstValue) {
                        ignoreFirstValue = false
                        if (profileEmail.equals(newEmail, ignoreCase = true)) {
                            newEmail = null
                        }
                    }
                    // orEmpty means email never holds null, which the !! in submitEnabled relies
                    // on.
                    this@apply.value = newEmail.orEmpty()
                }
            }
            addSource(emailInput) { input ->
                inputId += 1
                if (sourceId >= 0) {
                    var newEmail: String? = input
                    if (ignoreFirstValue) {
                        ignoreFirstValue = false
                        // Compares against the latest profile e-mail, which has emitted because
                        // sourceId >= 0.
                        if (source.value.equals(newEmail, ignoreCase = true)) {
                            newEmail = null
                        }
                    }
                    this@apply.value = newEmail.orEmpty()
                }
            }
        }

        errorMessage = MutableLiveData<ResourceString>(null)
        isEmailEmpty = email.map(EmailEmptinessMapper())
        submitEnabled = MediatorLiveData<Boolean>().apply {
            var emailId = -1
            var errorMessageId = -1

            addSource(email) { emailValue ->
                emailId += 1
                if (errorMessageId >= 0) {
                    // Example: with no error and email "  ", isBlank is true, so submit is
                    // disabled.
                    value = errorMessage.value == null && !emailValue.isBlank()
                }
            }
            addSource(errorMessage) { error ->
                errorMessageId += 1
                if (emailId >= 0) {
                    // emailId >= 0 means email has emitted, and every value it has been given went
                    // through orEmpty.
                    value = error == null && !email.value!!.isBlank()
                }
            }
        }
        isProcessing = source.map(EmailProcessingMapper(0))
    }

    val pendingNavigationEvents = MutableLiveData<Event<Unit>>()
    /**
     * Screens should observe this throttled stream; events are posted to pendingNavigationEvents.
     */
    val navigationEvents: LiveData<Event<Unit>> = pendingNavigationEvents.throttleNavigationEvent(viewModelScope)

    /**
     * Checks run in a fixed order and the first failure decides the error. Empty input clears the
     * error but still returns false, so no message shows for an empty field. A 65-character value
     * gets the limit error even if its format is also bad.
     */
    fun validateEmail(): Boolean {
        val value = email.value ?: ""
        if (value.length == 0) {
            errorMessage.value = null
            return false
        }
        // The limit, 64, is also passed as the format argument of the limit message.
        if (value.length > 64) {
            errorMessage.value = ResourceString(
                R.string.feature_ordering_email_change_error_limit,
                arrayOf<Any>(64)
            )
            return false
        }
        if (!emailValidator.isValid(value)) {
            errorMessage.value = ResourceString(R.string.feature_ordering_email_change_error_format, null)
            return false
        }
        // Clearing the error re-enables submit through submitEnabled, provided email is not blank.
        errorMessage.value = null
        return true
    }
}
