/*
 * Backs an email-change screen: it requests the profile at construction, seeds an editable email
 * from it and derives two flags, one for showing the confirmed badge and one for allowing a
 * change. setEmail overwrites the edited email, and both flags recompute from it and the profile.
 * onChangeClick runs the update on the IO dispatcher and sets changing to true until it finishes.
 * It then either calls back with the email or posts a snackbar event, and the same event stream
 * also receives profile-load failures. Screen analytics are delegated to AnalyticsScreenModel
 * under a fixed screen name.
 */
package ru.ralnotra.android.feature.emailchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.UpdateEmailUseCase

class EmailChangeViewModel @Inject constructor(
    private val updateEmailUseCase: UpdateEmailUseCase,
    getProfileUseCase: GetProfileUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, "ProfileEmailEdit") {

    val editedEmail: LiveData<String?>
        get() = _editedEmail
    private val _editedEmail: MediatorLiveData<String?>

    val changing: LiveData<Boolean>
        get() = _changing
    private val _changing = MediatorLiveData<Boolean>()

    private val resultProfile: LiveData<Result<Profile>>

    private val profile: LiveData<Profile?>
    private val profileEmail: LiveData<String?>

    val isEmailConfirmedVisible: LiveData<Boolean>
    val isChangeAvailable: LiveData<Boolean>

    val isAgreedForNewsletterChecked: LiveData<Boolean>
        get() = _isAgreedForNewsletterChecked
    private val _isAgreedForNewsletterChecked = MutableLiveData(true)

    internal val snackbarMessageEvent: LiveData<Event<SnackbarMessage>>
        get() = _snackbarMessageEvent
    private val _snackbarMessageEvent: MediatorLiveData<Event<SnackbarMessage>>

    private val emailRegex = EMAIL_ADDRESS_CYRILLIC.toRegex()

    init {

        resultProfile = getProfileUseCase(false)

        profile = resultProfile.map { result ->
            when (result) {
                is Result.Success -> result.data
                is Result.Error -> null
            }
        }

        profileEmail = profile.map { it?.email }

        // Seeds the edited email once with the profile's email
        _editedEmail = MediatorLiveData<String?>().apply {
            addSource(profileEmail) {
                removeSource(profileEmail)
                // The source is removed before the null check, so later profile emissions never
                // overwrite what the user typed, and text typed before the profile arrived is
                // kept.
                if (value == null) {
                    value = it
                }
            }
        }

        // The badge shows only for a verified, non-empty profile email equal to the edited text,
        // so adding one character hides it.
        isEmailConfirmedVisible = profile.combineWith(editedEmail) { profile, email ->
            profile != null
                && profile.emailVerified
                && !profile.email.isNullOrEmpty()
                && profile.email == email
        }

        // A change is allowed only when the edited email is non-null, differs from the original,
        // matches the pattern and is at most 64 characters. A matching 65-character address gives
        // false. distinctUntilChanged stops the same flag from being re-emitted on each keystroke.
        isChangeAvailable = profileEmail.combineWith(editedEmail) { originEmail, email ->
            email != null && originEmail != email && emailRegex.matches(email) && email.length <= 64
        }
            .distinctUntilChanged()

        _snackbarMessageEvent = MediatorLiveData<Event<SnackbarMessage>>().apply {
            addSource(resultProfile) {
                val result = it!!
                // Only load failures post a snackbar, and a successful load posts nothing here.
                if (result is Result.Error) {
                    value = Event(result.failure.toSnackbarMessage())
                }
            }
        }
    }

    fun setEmail(email: String) {
        // Skips the analytics event and the re-emission when the text is unchanged, for example
        // when the view echoes back the current value.
        if (_editedEmail.value != email) {
            sendEvent("profile_email_change_enter")
            _editedEmail.value = email
        }
    }

    fun onChangeClick(goToEmailCallback: (email: String) -> Unit) {
        editedEmail.value?.let { email ->
            if (emailRegex.matches(email)) {
                val source = liveData(Dispatchers.IO) {
                    // The newsletter consent defaults to true if it has no value.
                    emit(updateEmailUseCase(email, isAgreedForNewsletterChecked.value ?: true))
                }
                _changing.value = true
                // The source is detached on its first result, and changing is reset before the
                // callback or snackbar runs.
                _changing.addSource(source) { result ->
                    _changing.removeSource(source)
                    _changing.value = false
                    if (result is Result.Success) {
                        goToEmailCallback(email)
                    } else if (result is Result.Error) {
                        _snackbarMessageEvent.value = Event(result.failure.toSnackbarMessage())
                    }
                }
            }
        }
    }

    fun onAgreementClick(isAgreed: Boolean) {
        if (_isAgreedForNewsletterChecked.value != isAgreed) {
            _isAgreedForNewsletterChecked.value = isAgreed
        }
    }

    fun sendEvent(event: String) {
        // The name is passed unchanged; setEmail also reports through here.
        analytics.logEvent(event)
    }

}
