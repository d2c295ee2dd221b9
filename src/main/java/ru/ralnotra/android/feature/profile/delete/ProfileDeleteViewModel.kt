/*
 * Runs a three-step profile-deletion flow: a first "please stay" step, a reason-selection step,
 * and a final confirmation step that calls the delete use case and then navigates to verification.
 * A check result is loaded through invalidate and switchMap, and its phone is formatted with a
 * mask built from the fixed country before any UI state is derived. Two flags, isDeleteConfirmed
 * and then isDeleteReasonConfirmed, mark the current step: all three steps can be told apart
 * because the second flag is only set while the first is already true. onPositiveClick moves
 * forward one step and onBackClick moves back one step, while the delete call is tracked in
 * deleteJob so that it can be cancelled.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.profile.DeleteProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase
import ru.ralnotra.android.feature.profile.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser

/**
 * Most click handlers log analytics under screenName, which is read from the step flags at call
 * time, so a flag must change before the following onScreenResumed call logs the new screen.
 */
internal class ProfileDeleteViewModel @Inject constructor(
    internal val analytics: Analytics,
    profileDeleteCheckUseCase: ProfileDeleteCheckUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase
) : ViewModel(),
    ScreenModel {

    /**
     * Starts holding Unit, so the check runs as soon as profileDeleteCheckDataResult is first
     * observed, and onRetryClick sets it again to rerun the check.
     */
    private val invalidate = MutableLiveData(Unit)

    private val isoCountry: LiveData<String> = MutableLiveData("RU")
    private val phonePrefix: LiveData<String> = isoCountry.map { PhonePrefixLookup(it) }
    private val phoneMask: LiveData<String> = isoCountry.map { PhoneMaskLookup(it) }
    /**
     * The mask is built only when both the prefix and the phone mask exist. The slots are parsed
     * from the two joined by a space, so the prefix becomes the fixed leading part of the mask.
     */
    private val mask: LiveData<MaskImpl?> = phonePrefix.combineWith(
        phoneMask
    ) { prefix, phoneMask ->
        if (prefix != null && phoneMask != null) {
            MaskImpl.createTerminated(
                PhoneNumberUnderscoreSlotsParser().parseSlots("$prefix $phoneMask")
            )
        } else {
            null
        }
    }

    internal val _loading = MutableLiveData<Boolean>()
    private val _positiveLoading = MutableLiveData<Boolean>()

    internal val loading: LiveData<Boolean>
        get() = _loading

    internal val positiveLoading: LiveData<Boolean>
        get() = _positiveLoading

    /**
     * Each change of loading writes the current value back to this flag, which makes it emit
     * again, so anything combined with it is recomputed.
     */
    private val isDeleteConfirmed = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(loading) { value = value }
    }

    private val isDeleteReasonConfirmed = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(loading) { value = value }
    }

    private val selectedReason = MutableLiveData<String?>(null)

    /**
     * The switchMap sets _loading to true before it starts the liveData block, and that block
     * emits a single result from the check use case.
     */
    private val profileDeleteCheckDataResult = invalidate.switchMap {
        _loading.value = true
        liveData {
            emit(profileDeleteCheckUseCase.invoke())
        }
    }

    private val _profileDeleteCheckData: LiveData<ProfileDeleteCheckUseCase.Data?> =
        profileDeleteCheckDataResult.combineWith(mask) { result, mask ->
            if (result != null) {
                // Loading ends only once a result exists, so a null value seen while combining
                // with the mask does not hide the spinner.
                _loading.value = false
            }
            when (result) {
                is Result.Success -> {
                    if (mask != null) {
                        // Strips the country code first, then any remaining plus sign, so only the
                        // national digits are inserted after the mask's prefix. For example,
                        // "+79991234567" becomes "9991234567".
                        val phone = result.data.phone.removePrefix("+7")
                            .removePrefix("+")
                        // format on a copy so the shared mask stays empty
                        val formatter = MaskImpl(mask)
                        formatter.insertFront(phone)
                        result.data.copy(phone = formatter.toString())
                    } else {
                        result.data
                    }
                }
                else -> {
                    null
                }
            }
        }

    /**
     * The check data is shown only on the first step; once either flag is set, this emits null.
     */
    internal val deleteCheckData: LiveData<ProfileDeleteCheckUseCase.Data?> =
        _profileDeleteCheckData.combineWith(
            isDeleteConfirmed, isDeleteReasonConfirmed
        ) { data, isConfirmed, isReasonConfirmed ->
            data.takeIf { isConfirmed != true && isReasonConfirmed != true }
        }

    /**
     * True only on the middle step, and only after the check data has loaded.
     */
    internal val selectReasonVisible: LiveData<Boolean> =
        _profileDeleteCheckData.combineWith(isDeleteConfirmed, isDeleteReasonConfirmed) {
            data, isConfirmed, isReasonConfirmed ->
            data != null && isConfirmed == true && isReasonConfirmed != true
        }

    /**
     * Checks the final step first because both flags are true there. It gives the confirmed
     * message with the phone on the final step, the warning on the reason step, and the text with
     * the phone otherwise. The result is null on every step while the data is missing.
     */
    internal val deleteConfirmedMessage: LiveData<ResourceString?> =
        _profileDeleteCheckData.combineWith(
            isDeleteConfirmed, isDeleteReasonConfirmed
        ) { data, isConfirmed, isReasonConfirmed ->
            when {
                isReasonConfirmed == true -> resourceString(
                    isEnabled = data != null,
                    id = R.string.delete_profile_confirmed_message,
                    args = data?.phone
                )
                isConfirmed == true -> resourceString(
                    isEnabled = data != null,
                    id = R.string.delete_profile_confirmed_warn
                )
                else -> resourceString(
                    isEnabled = data != null,
                    id = R.string.delete_profile_confirmed_text,
                    args = data?.phone
                )
            }
        }

    /**
     * Follows the mapped check result and re-emits its current value whenever loading changes.
     */
    internal val errorMessage: LiveData<ErrorMessage?> = MediatorLiveData<ErrorMessage?>().apply {
        addSource(profileDeleteCheckDataResult.map { ErrorMessageMapper(it) }) { value = it }
        addSource(loading) { value = value }
    }

    /**
     * Each branch yields either true or null, never false, so this is true whenever check data is
     * loaded and null before that. onPositiveClick uses the null value to ignore clicks.
     */
    private val hasContent: LiveData<Boolean?> =
        deleteCheckData.combineWith(
            deleteConfirmedMessage, selectReasonVisible
        ) { data, deleteMessage, selectReason ->
            when {
                deleteMessage != null -> true
                selectReason == true -> true
                else -> if (data != null) true else null
            }
        }

    /**
     * Needs loading to be exactly false, so content stays hidden both before the first load starts
     * and while a load is running.
     */
    internal val contentVisible: LiveData<Boolean> = hasContent.combineWith(
        errorMessage, loading
    ) { hasContent, errorMessage, isLoading ->
        isLoading == false && hasContent != null && errorMessage == null
    }

    /**
     * Outside the reason step the button is enabled. On the reason step it is enabled only after a
     * reason is chosen, and otherwise the value is null rather than false.
     */
    internal val positiveEnabled: LiveData<Boolean?> = selectReasonVisible.combineWith(
        selectedReason
    ) { selectReasonVisible, selectedReason ->
        when {
            selectReasonVisible != true -> true
            selectedReason != null -> true
            else -> null
        }
    }

    /**
     * Only an error with a BlockMessageFailure from the check produces a notification, and that
     * notification is logged as "profile_delete_unavailable". Successes and other failures leave
     * this unchanged.
     */
    private val _notificationEvent = MediatorLiveData<Event<NotificationParam>>().apply {
        addSource(profileDeleteCheckDataResult) {
            val result = it!!
            if (result is Result.Error) {
                val failure = result.failure as? BlockMessageFailure
                if (failure != null) {
                    analytics.logEvent(
                        "profile_delete_unavailable",
                        mutableMapOf("screen_name" to screenName)
                    )
                    value = Event(
                        NotificationParam(
                            tag = "notification_block_message",
                            message = PlainString(failure.message)
                        )
                    )
                }
            }
        }
    }

    internal val notificationEvent: LiveData<Event<NotificationParam>> =
        _notificationEvent.throttleNavigationEvent(viewModelScope)

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val backNavigationEvent: LiveData<Event<Unit>> =
        _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _verifyNavigationEvent = MediatorLiveData<Event<VerifyData>>()
    internal val verifyNavigationEvent: LiveData<Event<VerifyData>> =
        _verifyNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Holds the running delete call, so a repeated positive click does not start a second one and
     * back or negative clicks can cancel it.
     */
    private var deleteJob: Job? = null

    /**
     * The final step is checked first because isDeleteConfirmed is still true on that step.
     */
    override val screenName: String
        get() = when {
            isDeleteReasonConfirmed.value == true -> "DeleteProfileConfirm"
            isDeleteConfirmed.value == true -> "DeleteProfileReason"
            else -> "DeleteProfilePleaseStay"
        }

    override fun onScreenResumed() {
        analytics.logEvent(
            name = "view_screen",
            params = mutableMapOf("screen_name" to screenName)
        )
    }

    /**
     * reason_id is added to the event only when it is non-null. A null reason clears the
     * selection, which turns positiveEnabled back to null on the reason step.
     */
    fun onReasonChecked(reason: String?, reasonId: Int?) {
        analytics.logEvent(
            name = "profile_delete_select_reason",
            params = mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            ).apply {
                reasonId?.let { this["reason_id"] = it }
            }
        )
        selectedReason.value = reason
    }

    /**
     * Any pending delete is cancelled first. Clearing only the most advanced flag moves back
     * exactly one step, and back navigation is emitted only from the first step.
     */
    fun onBackClick() {
        cancelDeleteJob()
        when {
            isDeleteReasonConfirmed.value == true -> {
                isDeleteReasonConfirmed.value = false
                onScreenResumed()
            }
            isDeleteConfirmed.value == true -> {
                isDeleteConfirmed.value = false
                onScreenResumed()
            }
            else -> _backNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * The click is ignored until check data has loaded. The click analytics are logged before any
     * step checks.
     */
    internal fun onPositiveClick() {
        if (hasContent.value == null) return
        analytics.logEvent(
            "delete_profile_from_delete_profile", mutableMapOf(
                "screen_name" to "ProfileDeleteFragment",
                "view_clicked" to true
            )
        )
        val selectedReason = this.selectedReason.value
        when {
            isDeleteReasonConfirmed.value == true -> {
                when {
                    // If the reason was cleared after the final step was reached, the view falls
                    // back to the reason step.
                    selectedReason == null -> {
                        isDeleteReasonConfirmed.value = false
                        onScreenResumed()
                    }
                    // A delete call is already running, so only the loading state is set and no
                    // second call is made.
                    deleteJob?.isActive == true -> {
                        _positiveLoading.value = true
                    }
                    else -> {
                        analytics.logEvent(
                            name = "profile_delete_click_continue",
                            params = mutableMapOf("screen_name" to screenName)
                        )
                        startDeleteJob(selectedReason)
                    }
                }
            }
            // On the reason step, nothing happens until a reason is selected.
            isDeleteConfirmed.value == true -> {
                when {
                    selectedReason == null -> {
                        // no reason selected yet
                    }
                    else -> {
                        analytics.logEvent(
                            name = "profile_delete_click_continue",
                            params = mutableMapOf("screen_name" to screenName)
                        )
                        isDeleteReasonConfirmed.value = true
                        onScreenResumed()
                    }
                }
            }
            else -> {
                analytics.logEvent(
                    name = "profile_delete_click_continue",
                    params = mutableMapOf("screen_name" to screenName)
                )
                // Moves from the first step to the reason step.
                isDeleteConfirmed.value = true
                onScreenResumed()
            }
        }
    }

    internal fun onNegativeClick() {
        analytics.logEvent(
            "stay_profile_from_delete_profile", mutableMapOf(
                "screen_name" to "ProfileDeleteFragment",
                "view_clicked" to true
            )
        )
        // Each branch logs the same event, and screenName supplies the current step.
        when {
            isDeleteReasonConfirmed.value == true -> analytics.logEvent(
                "profile_delete_click_stay", mutableMapOf(
                    "screen_name" to screenName
                )
            )
            isDeleteConfirmed.value == true -> analytics.logEvent(
                "profile_delete_click_stay", mutableMapOf(
                    "screen_name" to screenName
                )
            )
            else -> analytics.logEvent(
                "profile_delete_click_stay",
                mutableMapOf("screen_name" to screenName)
            )
        }
        // Any running delete is cancelled before leaving, whatever the current step.
        cancelDeleteJob()
        _backNavigationEvent.value = Event(Unit)
    }

    internal fun onNotificationPositiveClick(type: String?) = Unit

    /**
     * Only the block-message notification leads back, and it posts the navigation event instead of
     * setting it directly.
     */
    internal fun onNotificationNegativeClick(type: String?) {
        when (type) {
            "notification_block_message" -> {
                cancelDeleteJob()
                _backNavigationEvent.postValue(Event(Unit))
            }
        }
    }

    internal fun onRetryClick() {
        invalidate.value = Unit
    }

    /**
     * Does nothing if the check data has not loaded. The ticket from the check is passed to the
     * delete use case.
     */
    private fun startDeleteJob(reason: String) {
        _profileDeleteCheckData.value?.let { checkData ->
            val myJob = viewModelScope.launch {
                // This runs on viewModelScope, whose main dispatcher allows setting values
                // directly.
                _positiveLoading.value = true
                when (val result = deleteProfileUseCase.invoke(checkData.ticket)) {
                    is Result.Success -> {
                        // The new phone ticket from the delete result is sent along with the
                        // formatted phone, the original check ticket as retryTicket, and the
                        // chosen reason.
                        val verifyData = VerifyData(
                            phoneTicket = result.data,
                            phoneFormatted = checkData.phone,
                            retryTicket = checkData.ticket,
                            deleteReason = reason
                        )
                        _verifyNavigationEvent.value = Event(verifyData)
                    }
                    is Result.Error -> {
                        // A BlockMessageFailure shows its own message under the block tag, and
                        // every other failure shows a resource string under "notification_error".
                        _notificationEvent.value = when (val failure = result.failure) {
                            is BlockMessageFailure -> Event(
                                NotificationParam(
                                    tag = "notification_block_message",
                                    message = PlainString(failure.message)
                                )
                            )
                            else -> Event(
                                NotificationParam(
                                    tag = "notification_error",
                                    message = failure.toResourceString()
                                )
                            )
                        }
                    }
                }
                // This is not reached when the job is cancelled, which is why cancelDeleteJob
                // resets the loading state itself.
                _positiveLoading.value = false
            }
            deleteJob = myJob
        }
    }

    /**
     * The loading state is reset only when a job was actually active, but the reference is always
     * dropped.
     */
    private fun cancelDeleteJob() {
        if (deleteJob?.isActive == true) {
            deleteJob?.cancel()
            _positiveLoading.value = false
        }
        deleteJob = null
    }

    /**
     * The message (with its argument, if any), or none while [isEnabled] is false.
     */
    private fun resourceString(isEnabled: Boolean, id: Int, args: Any? = null): ResourceString? = when {
        !isEnabled -> null
        // The phone is passed only when it is non-null, so a missing phone uses the form of the
        // message without an argument.
        args != null -> ResourceString(id, args)
        else -> ResourceString(id)
    }

    /**
     * Carries what verification gets after a successful delete call, keeping the check ticket that
     * started the call under retryTicket.
     */
    internal data class VerifyData(
        val phoneTicket: PhoneTicket,
        val phoneFormatted: String,
        val retryTicket: String,
        val deleteReason: String
    )
}
