/*
 * Backs the charity postcard email input screen by checking an address against a regex and
 * submitting it through the update use case. tryChangeEmail raises a progress flag, awaits the use
 * case, and then emits either a success event carrying the returned string or an error event. It
 * clears the flag afterward. The same flag makes repeated calls return early while an update is
 * still running.
 */
package ru.ralnotra.android.feature.charity.postcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.domain_charity.UpdateCharityUserEmailUseCase
import ru.ralnotra.android.feature.charity.R

class CharityPostcardEmailInputViewModel @Inject constructor(
    private val changeEmail: UpdateCharityUserEmailUseCase,
) : ViewModel() {

    private val emailRegex = EMAIL_ADDRESS_CYRILLIC.toRegex()

    private val _emailChangeInProgress = MutableLiveData<Boolean>()
    internal val emailChangeInProgress: LiveData<Boolean>
        get() = _emailChangeInProgress

    private val _emailChangeErrorEvent = MutableLiveData<Event<ErrorMessage>>()
    internal val emailChangeErrorEvent: LiveData<Event<ErrorMessage>>
        get() = _emailChangeErrorEvent

    private val _navigateBackOnSuccessEvent = MutableLiveData<Event<String>>()
    /**
     * Observers get the success event only through throttleNavigationEvent, which is bound to
     * viewModelScope, never from the raw LiveData.
     */
    internal val navigateBackOnSuccessEvent = _navigateBackOnSuccessEvent.throttleNavigationEvent(viewModelScope)

    init {
        // Seeds false so observers and the guard in tryChangeEmail read a definite value, not
        // null, before any request.
        _emailChangeInProgress.value = false
    }

    internal fun isEmailCorrect(email: String): Boolean {
        // matches requires the whole string to fit the pattern, so an address with extra text
        // around it fails.
        return email.matches(emailRegex)
    }

    internal fun tryChangeEmail(newEmail: String) {
        // With Main.immediate, a call from the main thread checks and sets the flag before the
        // first suspension, so a second call in the same frame sees true.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Ignore repeated requests while an update is already running
            if (_emailChangeInProgress.value == true) return@launch

            try {
                _emailChangeInProgress.value = true
                when (val result = changeEmail(newEmail)) {
                    is Result.Success -> _navigateBackOnSuccessEvent(result.data)

                    is Result.Error -> {
                        val failure = result.failure
                        _emailChangeErrorEvent(
                            ErrorMessage(
                                null,
                                message = failure.toResourceString(
                                    ResourceString(R.string.feature_charity_postcard_email_input_email_update_error),
                                ),
                                action = if (failure is IOFailure.RequestError) {
                                    // Request errors get the shared negative-button label as their
                                    // action, and all other failures get this feature's own error
                                    // button text.
                                    ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_notification_dialog_negative_button)
                                } else {
                                    ResourceString(R.string.feature_charity_postcard_email_input_email_update_error_btn)
                                }
                            )
                        )
                    }
                }
            } finally {
                // Clearing in finally also covers a thrown exception or cancellation, so later
                // attempts are not blocked by a stale true.
                _emailChangeInProgress.value = false
            }
        }
    }
}
