/*
 * Drives a profile-deletion screen that moves through three stages: a "please stay" view, a reason
 * picker and a final confirmation. The init block wires one LiveData graph: an auth check result,
 * formatted with a phone mask, is combined with two dialog flags to decide which stage is shown,
 * plus loading, error and notification state. Public methods change the flags, `confirmClicked` or
 * `reasonText`, and the graph recomputes from them. Each analytics call takes its screen name from
 * the same two flags.
 */
package unnamed

import ru.ralnotra.android.common.util.combineLatest

import ru.evtatia.sdk.auth.qrAuth.info.ErrorInfo

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.Job
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.tinkoff.decoro.MaskImpl

class ProfileDeleteViewModel(
    val analyticsTracker: AnalyticsTracker,
    authCheckUseCase: AuthCheckUseCase,
    val modelHolder: ModelHolder2
) : ViewModel(), ScreenModel {

    /**
     * Handle to an in-flight confirmation coroutine, which `cancelConfirmJob` cancels and clears.
     */
    var confirmJob: Job? = null

    /**
     * Starts holding Unit, so the auth check runs as soon as the graph is first observed; setting
     * it again reruns the check through the `switchMap` below.
     */
    val _refreshTrigger = MutableLiveData(Unit)

    /**
     * Used as a loading flag: true closes both dialogs, clears `errorState` and hides content, and
     * each new check result resets it to false.
     */
    val confirmClicked: MutableLiveData<Boolean>

    val stayClicked: MutableLiveData<Boolean>

    val reasonDialogVisible: MediatorLiveData<Boolean>

    val confirmDialogVisible: MediatorLiveData<Boolean>

    val reasonText: MutableLiveData<String?>

    val verifyState: MediatorLiveData<AuthCheckUseCase.BonusTicketData?>

    val stayState: MediatorLiveData<AuthCheckUseCase.BonusTicketData?>

    val reasonState: MediatorLiveData<Boolean>

    val confirmState: MediatorLiveData<ResourceString?>

    val errorState: MediatorLiveData<ErrorInfo?>

    val contentState: MediatorLiveData<Boolean>

    val contentVisible: MediatorLiveData<Boolean>

    val reasonEnabled: MediatorLiveData<Boolean>

    val _notificationEvents: MediatorLiveData<Event<NotificationParam>>

    val notificationEventsThrottled: LiveData<Event<NotificationParam>>

    val _navigationEvents: MutableLiveData<Event<Unit>>

    val navigationEventsThrottled: LiveData<Event<Unit>>

    val _verifyEvents: MediatorLiveData<Event<VerifyData>>

    val verifyEventsThrottled: LiveData<Event<VerifyData>>

    init {
        val countryCode = MutableLiveData("RU")
        val phoneCode = countryCode.map { getPhoneCode(it) }
        val phoneFormat = countryCode.map { getPhoneNumberFormat(it) }
        // Mask for the dialling code followed by the national number format
        val phoneMask = combineLatest(phoneCode, phoneFormat) { code, format ->
            MaskImpl.c(rnd().a("$code $format"))
        }

        confirmClicked = MutableLiveData()

        stayClicked = MutableLiveData()

        reasonDialogVisible = MediatorLiveData<Boolean>().apply {
            value = false
            addSource(confirmClicked) { loading -> if (loading) value = false }
        }

        confirmDialogVisible = MediatorLiveData<Boolean>().apply {
            value = false
            addSource(confirmClicked) { loading -> if (loading) value = false }
        }

        reasonText = MutableLiveData<String?>(null)

        // `switchMap` drops the previous `liveData` block on every trigger, so only the latest
        // check result reaches the derived states.
        val profileDeleteCheckDataResult = _refreshTrigger.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emit(authCheckUseCase.checkAuth())
            }
        }

        // Puts the phone number through the mask so it is shown formatted
        verifyState = combineLatest(profileDeleteCheckDataResult, phoneMask) { result, mask ->
            confirmClicked.value = false
            val mapped = when (result) {
                is Result.Success -> {
                    val data = result.data
                    mask.clear()
                    mask.f(0, data.phone)
                    Result.Success(AuthCheckUseCase.BonusTicketData.withTicket(data, mask.h(true)))
                }
                is Result.Error -> result
            }
            // An error becomes null here, which empties all three stage states below; the error
            // itself reaches the UI through `errorState` and `_notificationEvents`.
            mapped.getOrNull()
        }

        // The three stage states cannot be active together: stay needs both flags false, reason
        // needs reason true and confirm false, and confirm needs both true. For example,
        // reason=true and confirm=false yields stay=null, reason=true and confirm=null.
        stayState = combineLatest(verifyState, reasonDialogVisible, confirmDialogVisible) { data, reasonVisible, confirmVisible ->
            if (!reasonVisible && !confirmVisible && data != null) {
                // Tracking sits inside the mapping lambda, so this event fires on every
                // recomputation that lands in the stay stage, not only once.
                analyticsTracker.trackEvent("profile_delete_please_stay", mutableMapOf("screen_name" to screenName))
                data
            } else {
                null
            }
        }

        reasonState = combineLatest(verifyState, reasonDialogVisible, confirmDialogVisible) { data, reasonVisible, confirmVisible ->
            data != null && reasonVisible && !confirmVisible
        }

        confirmState = combineLatest(verifyState, reasonDialogVisible, confirmDialogVisible) { data, reasonVisible, confirmVisible ->
            if (data != null && reasonVisible && confirmVisible) {
                analyticsTracker.trackEvent("profile_delete_confirm", mutableMapOf("screen_name" to screenName))
                ResourceString(R.string.profile_delete_confirmed_message, data.phone)
            } else {
                null
            }
        }

        // Running this map as well as the notification source below means one failed check is
        // reported both as persistent error state and as a one-off notification.
        val checkDataError = profileDeleteCheckDataResult.map { it.toErrorInfo() }
        errorState = MediatorLiveData<ErrorInfo?>().apply {
            addSource(checkDataError) { value = it }
            addSource(confirmClicked) { loading -> if (loading) value = null }
        }

        // True when any of the three stages has something to show.
        contentState = combineLatest(stayState, confirmState, reasonState) { stayData, message, reasonVisible ->
            stayData != null || message != null || reasonVisible
        }

        // Shown only when not loading, with no error and some content: loading=false, error=null
        // and hasContent=true gives true, while any error hides it.
        contentVisible = combineLatest(contentState, errorState, confirmClicked) { hasContent, error, loading ->
            !loading && error == null && hasContent
        }

        // On the reason screen a reason has to be chosen before continuing
        reasonEnabled = combineLatest(reasonState, reasonText) { reasonVisible, reason ->
            !(reasonVisible && reason == null)
        }

        _notificationEvents = MediatorLiveData<Event<NotificationParam>>().apply {
            addSource(profileDeleteCheckDataResult) { result ->
                if (result is Result.Error) value = Event(result.toNotificationParam())
            }
        }

        // Each raw event stream is exposed through its throttled form, run in `viewModelScope`.
        notificationEventsThrottled = _notificationEvents.throttleNavigationEvent(viewModelScope)

        _navigationEvents = MutableLiveData()

        navigationEventsThrottled = _navigationEvents.throttleNavigationEvent(viewModelScope)

        _verifyEvents = MediatorLiveData()

        verifyEventsThrottled = _verifyEvents.throttleNavigationEvent(viewModelScope)
    }

    /**
     * Carries the formatted phone, the retry ticket and the chosen reason to the verification
     * step.
     */
    data class VerifyData(
            val phoneTicket: PhoneTicket,
            val phoneFormatted: String,
            val retryTicket: String,
            val deleteReason: String
    )

    override val params: Map<String, Any>?
        get() = null

    override fun onScreenResumed() {
        analyticsTracker.trackEvent("view_screen", mutableMapOf("screen_name" to screenName))
    }

    /**
     * Confirm is checked before reason, because the confirm stage also has the reason flag set;
     * with both true the name is "DeleteProfileConfirm".
     */
    override val screenName: String
        get() = when {
            confirmDialogVisible.value == true -> "DeleteProfileConfirm"
            reasonDialogVisible.value == true -> "DeleteProfileReason"
            else -> "DeleteProfilePleaseStay"
        }

    /**
     * Cancels only a job that is still active, but always drops the reference so a finished job is
     * not kept.
     */
    fun cancelConfirmJob() {
        val job = confirmJob
        if (job != null && job.isActive) {
            job.cancel(null)
        }
        confirmJob = null
    }

    /**
     * Steps back one stage, or leaves the screen when no dialog is open. Any pending confirmation
     * job is cancelled first. Each flag is cleared before `trackScreenView` runs, so the reported
     * state is the one the screen returns to.
     */
    fun onDeleteClicked() {
        cancelConfirmJob()
        when {
            confirmDialogVisible.value == true -> {
                confirmDialogVisible.value = false
                trackScreenView()
            }
            reasonDialogVisible.value == true -> {
                reasonDialogVisible.value = false
                trackScreenView()
            }
            else -> _navigationEvents.value = Event(Unit)
        }
    }

    /**
     * A null `reasonId` simply omits "reason_id" from the event. A null `reason` disables
     * continuing while the reason stage is shown, through `reasonEnabled`.
     */
    fun selectReason(reasonId: Int?, reason: String?) {
        val params = mutableMapOf<String, Any>(
                "screen_name" to screenName,
                "view_clicked" to true
        )
        if (reasonId != null) {
            params["reason_id"] = reasonId
        }
        analyticsTracker.trackEvent("profile_delete_select_reason", params)

        reasonText.value = reason
    }

}
