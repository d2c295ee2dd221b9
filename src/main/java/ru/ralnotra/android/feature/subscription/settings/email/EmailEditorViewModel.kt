/*
 * Backs an email edit screen. start seeds the field, and onEmailInput updates it and schedules a
 * delayed check. onDoneClicked validates at once, then sends the address to the top-level
 * save-result LiveData and fires a close event. validateEmail is the only place that sets or
 * clears the error, and the email and error values drive the clear and Done buttons.
 */
package ru.ralnotra.android.feature.subscription.settings.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.shared.R
import javax.inject.Inject

class EmailEditorViewModel @Inject constructor(
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Чтобы не проверять email на каждый вводимый символ, проверка запускается
     * с задержкой в отдельном job, который отменяется при новом вводе
     * */
    private var validateJob: Job? = null

    private val emailRegex = EMAIL_ADDRESS_CYRILLIC.toRegex()

    private val _email = MutableLiveData<String?>(null)
    internal val email: LiveData<String?> = _email

    private val _emailError = MutableLiveData<ResourceString?>(null)
    val emailError: LiveData<ResourceString?> = _emailError

    /**
     * Видимость кнопки-"крестика". Она отображается только когда поле заполнено
     * */
    val isClearVisible = email.map { !it.isNullOrBlank() }

    // Emits only after both sources have delivered at least one value
    val isDoneEnabled = MediatorLiveData<Boolean>().apply {
        // -1 means that source has not emitted yet, so Done stays unset until both have emitted
        // once.
        var emailVersion = -1
        var errorVersion = -1
        addSource(email) { emailValue ->
            emailVersion++
            if (errorVersion < 0) return@addSource
            value = emailError.value == null && !emailValue.isNullOrEmpty()
        }
        addSource(emailError) { error ->
            errorVersion++
            if (emailVersion < 0) return@addSource
            value = error == null && !email.value.isNullOrEmpty()
        }
    }

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    val closeNavigationEvent = _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Sets the field without validating, so a prefilled malformed address shows no error until it
     * is edited or Done is pressed.
     */
    fun start(emailParam: String?) {
        _email.value = emailParam
    }

    fun onEmailInput(email: String) {
        // An unchanged value returns here, so it neither clears the error nor restarts the timer.
        if (_email.value == email) return
        // Clearing the error at once lets Done look enabled before the delayed check runs.
        _emailError.value = null
        _email.value = email
        // Only the last input within 1000 ms gets validated, because each new input cancels the
        // pending job.
        validateJob?.cancel()
        validateJob = viewModelScope.launch {
            delay(EMAIL_VALIDATE_DELAY)
            validateEmail()
        }
    }

    fun onClearClicked() {
        _emailError.value = null
        // Nothing is validated here, and the empty value alone disables Done.
        _email.value = ""
    }

    fun onCloseClicked() {
        analytics.logEvent(
                "close_button",
                mutableMapOf(
                        "view_clicked" to true,
                        "screen_name" to "EmailEditorFragment"
                )
        )
        _closeNavigationEvent.value = Event(Unit)
    }

    fun onDoneClicked() {
        // This is a synchronous re-check, so the stale enabled state left by typing cannot save a
        // bad address.
        if (!validateEmail()) return
        _emailEditorSaveResultHandler(_email.value.orEmpty())
        _closeNavigationEvent()
    }

    /**
     * Format is checked before length. A 121-character address that matches the regex gets the
     * limit error, and an over-long malformed one gets only the format error. Empty input returns
     * false with no error message.
     */
    private fun validateEmail(): Boolean {
        val email = _email.value.orEmpty()
        return when {
            email.isEmpty() -> {
                _emailError.value = null
                false
            }
            !emailRegex.matches(email) -> {
                _emailError.value = ResourceString(R.string.feature_ordering_email_change_error_format)
                false
            }
            email.length > EMAIL_LIMIT -> {
                _emailError.value = ResourceString(
                    R.string.feature_ordering_email_change_error_limit,
                    arrayOf(EMAIL_LIMIT)
                )
                false
            }
            else -> {
                _emailError.value = null
                true
            }
        }
    }

    companion object {
        private const val EMAIL_VALIDATE_DELAY = 1000L
        private const val EMAIL_LIMIT = 120
    }

}
