/*
 * Backs a screen where the user edits the email used for an order, starting from the profile email
 * and an optional starting value. Typed text goes through onEmailInput into changedEmail, which
 * email combines with the profile email, and the clear button, done button and checkbox states all
 * derive from these LiveData. Validation runs after a pause in typing and again on done, and
 * writes any error to _emailError. start must run before input so the first emitted email can be
 * compared with the profile email.
 */
package ru.ralnotra.android.feature.ordering.shared.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.feature.ordering.shared.R

class ChangedEmailViewModel @Inject constructor(
    getProfileUseCase: GetProfileUseCase,
    private val setChangedEmailUseCase: SetChangedEmailUseCase,
    private val analytics: Analytics
) : ViewModel() {

    private val emailRegex = EMAIL_ADDRESS_CYRILLIC.toRegex()

    /**
     * A failed or missing profile yields "", which makes the checkbox visible.
     */
    private val profileEmail = getProfileUseCase(false)
        .map { it.getOrNull()?.email ?: "" }

    private val changedEmail = MutableLiveData<String?>(null)

    /**
     * One-shot flag set by start and cleared by the next evaluation of the email combiner.
     */
    private var isStarting = false

    // On start, an initial email equal to the profile email is shown as empty
    val email: LiveData<String> = profileEmail.combineWith(changedEmail) { emailMessage, changedEmail ->
        if (isStarting) {
            isStarting = false
            if (emailMessage.equals(changedEmail, ignoreCase = true))
                ""
            else
                changedEmail.orEmpty()
        } else {
            changedEmail.orEmpty()
        }
    }

    private val _emailError = MutableLiveData<ResourceString?>(null)

    val isClearVisible = email.map { it.isNotBlank() }

    val emailError: LiveData<ResourceString?>
        get() = _emailError

    /**
     * Enabled only when no error is set and the text is not blank.
     */
    val isDoneEnabled = email.combineWith(emailError) { email, error -> error == null && !email.isNullOrBlank() }

    val isCheckboxVisible = profileEmail.map { it.isBlank() }

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()

    val closeNavigationEvent: LiveData<Event<Unit>> =
        _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    private var validateJob: Job? = null

    fun start(email: String?) {
        if (!email.isNullOrBlank()) {
            isStarting = true
            changedEmail.value = email
        }
    }

    fun onEmailInput(email: String) {
        // Skips text equal to what is already shown, so echoed values do not reset the error or
        // restart validation.
        if (this.email.value != email) {
            _emailError.value = null
            changedEmail.value = email
            // Each keystroke cancels the pending check, so validation runs once, 1000 ms after the
            // last change.
            validateJob?.cancel()
            validateJob = viewModelScope.launch {
                delay(EMAIL_VALIDATE_DELAY)
                validateEmail()
            }
        }
    }

    fun onClearClicked() {
        _emailError.value = null
        changedEmail.value = ""
    }

    fun onCloseClicked() {
        _closeNavigationEvent.value = Event(Unit)
        analytics.logEvent(
            "close_button",
            mutableMapOf(
                "view_clicked" to true,
                "screen_name" to "ChangedEmailFragment"
            )
        )
    }

    fun onDoneClicked(isChecked: Boolean) {
        val validationResult = validateEmail()
        if (validationResult) {
            // NonCancellable lets the save finish even if viewModelScope is cancelled after the
            // close event below.
            viewModelScope.launch(NonCancellable) {
                val changedEmail = ChangedEmail(
                    email.value.orEmpty(),
                    isChecked && isCheckboxVisible.value == true
                )
                setChangedEmailUseCase(changedEmail)
            }
            _closeNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * Returns true only for a non-empty address of at most 64 characters that matches the regex;
     * empty text clears the error but still returns false, so done does nothing.
     */
    private fun validateEmail(): Boolean {
        val email = this.email.value.orEmpty()
        var result = false
        when {
            email.isEmpty() -> {
                _emailError.value = null
            }
            email.length > 64 -> {
                _emailError.value = ResourceString(
                    R.string.feature_ordering_email_change_error_limit,
                    64
                )
            }
            !emailRegex.matches(email) -> {
                _emailError.value = ResourceString(
                    R.string.feature_ordering_email_change_error_format
                )
            }
            else -> {
                _emailError.value = null
                result = true
            }
        }
        return result
    }

    companion object {
        private const val EMAIL_VALIDATE_DELAY = 1000L
    }
}
