/*
 * Screen state for editing the profile email, built as LiveData chains over a single profile load.
 * The profile's email seeds both the original value and the editable input. isEmailUnchanged and
 * canSubmit each merge two sources through paired version counters, so they compute only after
 * both sources have emitted. Profile load errors become snackbar events.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.getEmailAddressCyrillic
import ru.ralnotra.android.common.model.profile.Profile

class ProfileEmailEditViewModel(
    val interactor: AuthorizedRequester,
    profileSource: ProfileSource,
    val analytics: AnalyticsTracker
) : LifecycleViewModel(), ScreenModel {

    val logger = ScreenViewEvent(analytics, "ProfileEmailEdit")

    override val tag: String
        get() = logger.screenName

    /**
     * Always null: the run block ignores logger, so no extra analytics arguments are sent.
     */
    override val screenAnalyticsArguments: Map<String, Any>? get() {
        return logger.run { null }
    }

    override fun reset() {
        logger.reset()
    }

    /**
     * Public because EmailChangeValidator and EmailValidityCheck read it through their view model
     * reference.
     */
    val emailValidator = PatternValidator(getEmailAddressCyrillic())

    /**
     * Loaded once at construction without forcing an update; every derived LiveData below hangs
     * off this one source.
     */
    private val profileState = profileSource.loadProfile(forceUpdate = false)

    private val profileData: LiveData<Profile?> = profileState.map { it.data }

    /**
     * Исходное значение email из профиля.
     */
    val normalizedEmail: LiveData<String> = profileData.map { profile ->
        profile?.email.orEmpty()
    }

    /**
     * Текущий ввод, заполняется исходным email из профиля.
     */
    val emailInput: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // Each new original email overwrites the input, so a profile re-emission replaces whatever
        // the user typed.
        addSource(normalizedEmail, FunctionObserver { value = it })
    }

    /**
     * Email в профиле подтверждён и совпадает с вводом.
     */
    val isEmailUnchanged: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Счётчики обновлений источников: результат считается, только когда второй источник уже выдал значение
        val profileVersion = IntHolder().apply { value = -1 }
        // Example: the profile emits first, so profileVersion goes to 0 while emailVersion is
        // still -1 and nothing is set; when the input then emits, emailVersion becomes 0 and the
        // check runs.
        val emailVersion = IntHolder().apply { value = -1 }
        addSource(
            profileData,
            LiveDataHelpers.SourceObserver(ProfileEmailMatcher(profileVersion, emailVersion, this, emailInput))
        )
        addSource(
            emailInput,
            LiveDataHelpers.SourceObserver(ProfileEmailCheck(emailVersion, profileVersion, this, profileData))
        )
    }

    /**
     * Ввод отличается от исходного email, валиден и не длиннее 64 символов.
     */
    val canSubmit: LiveData<Boolean> = (MediatorLiveData<Boolean>().apply {
        // distinctUntilChanged on the result keeps observers from seeing repeated equal values as
        // both sources keep emitting.
        val originalVersion = IntHolder().apply { value = -1 }
        val inputVersion = IntHolder().apply { value = -1 }
        addSource(
            normalizedEmail,
            LiveDataHelpers.SourceObserver(
                EmailChangeValidator(originalVersion, inputVersion, this, emailInput, this@ProfileEmailEditViewModel)
            )
        )
        addSource(
            emailInput,
            LiveDataHelpers.SourceObserver(
                EmailValidityCheck(inputVersion, originalVersion, this, normalizedEmail, this@ProfileEmailEditViewModel)
            )
        )
    }).distinctUntilChanged()

    val isLoading = MediatorLiveData<Boolean>()

    val isInputEnabled = MutableLiveData(true)

    /**
     * Показ сообщений в SnackBar
     * */
    val events: MediatorLiveData<Event<SnackbarMessage>> = MediatorLiveData<Event<SnackbarMessage>>().apply {
        // Only states with a non-null error emit; other states leave the last event in place.
        addSource(profileState, FunctionObserver { state ->
            state.error?.let { value = Event(SnackbarMessage(it)) }
        })
    }

}
