/*
 * Runs the SMS-code check screen for three flows picked by VerificationTarget: sign-in, phone
 * change and profile deletion. start stores the flow context and the current PhoneTicket, and that
 * ticket drives a per-second countdown that enables resending once its retry delay has passed.
 * Code input and resend each build a one-shot use-case LiveData and attach it to the loading
 * mediator. The mediator takes the single result, clears the matching progress flag, then either
 * updates state or sends the failure to a notification or error event. Analytics events are logged
 * for each flow along the way.
 */
package ru.ralnotra.android.feature.verify

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.auth.PhoneResendUseCase
import ru.ralnotra.android.domain.auth.PhoneVerifyUseCase
import ru.ralnotra.android.domain.profile.ConfirmDeleteProfileUseCase
import ru.ralnotra.android.domain.profile.DeleteProfileUseCase

class VerifyViewModel @Inject constructor(
    private val phoneResendUseCase: PhoneResendUseCase,
    private val phoneVerifyUseCase: PhoneVerifyUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    private val confirmDeleteProfileUseCase: ConfirmDeleteProfileUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(), ScreenModel {

    override val screenName = "PhoneConfirm"

    /**
     * Always logs the generic view event. The deletion-specific event depends on target, which
     * stays null until start, so it is skipped if the screen resumes before start.
     */
    override fun onScreenResumed() {
        analytics.logEvent("view_screen", mutableMapOf(
                "screen_name" to screenName))
        logScreenViewed()
    }

    /**
     * Null until start; code input and resend both return early while it is null.
     */
    private var target: VerificationTarget? = null
    private var socialNetwork: SocialNetwork? = null

    /**
     * Тикет для повторной отправки СМС; если не задан, используется текущий тикет
     */
    private var retryTicket: String? = null

    /**
     * Passed only to confirmDeleteProfileUseCase in the DELETE_PROFILE flow, and may be null
     * there.
     */
    private var deleteReason: String? = null

    private val phoneTicket = MutableLiveData<PhoneTicket?>(null)
    /**
     * Captures elapsedRealtime at the moment a ticket is set, so the countdown is measured from
     * the ticket's arrival rather than from when it is observed; a null ticket maps to null.
     */
    private val timeBasedRetryDelay: LiveData<TimeBasedData<Long>?> = phoneTicket.map {
        if (it != null) TimeBasedData(it.retryDelayMillis, SystemClock.elapsedRealtime()) else null
    }

    /**
     * Emits whole seconds left, truncated. Example: delay 30000 ms observed 2500 ms later gives
     * 27500, so it emits 27, then 26 a second later, and so on; while 0 < remaining < 1000 it
     * emits 0, then 0 again after the loop. With timeoutInMs = 0 the block is cancelled as soon as
     * it has no observers, and on re-observe it recomputes from the stored start time, so no time
     * is lost.
     */
    val secondsUntilResend = timeBasedRetryDelay.switchMap {
        if (it != null) {
            liveData<Long>(timeoutInMs = 0) {
                var remaining: Long
                while ((it.data - (SystemClock.elapsedRealtime() - it.elapsedRealtime)).also {
                                    remaining = it } > 0) {
                    emit(remaining / 1000)
                    delay(1000)
                }
                emit(0)
            }
        } else {
            // -1 means no ticket, either before start or after a successful check, and keeps
            // isResendAvailable false.
            MutableLiveData<Long>(-1)
        }
    }

    /**
     * True only at exactly 0; the -1 no-ticket value and any positive count give false.
     */
    val isResendAvailable: LiveData<Boolean> = secondsUntilResend.map { it == 0L }

    @VisibleForTesting
    internal val phoneResendProgress = MutableLiveData(false)

    @VisibleForTesting
    internal val codeVerifyProgress = MutableLiveData(false)

    /**
     * Each source ORs its new value with the other flag, so loading is true while either request
     * runs. Request LiveData are also added here as temporary sources, so a request only runs
     * while something observes loading.
     */
    private val _loading = MediatorLiveData<Boolean>().apply {
        addSource(codeVerifyProgress) {
            value = it || phoneResendProgress.value == true
        }
        addSource(phoneResendProgress) {
            value = it || codeVerifyProgress.value == true
        }
    }

    val loading: LiveData<Boolean> get() = _loading
    private val _errorEvent = MutableLiveData<Event<Failure>>()
    val errorEvent: LiveData<Event<Failure>> get() = _errorEvent
    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent: LiveData<Event<NotificationParam>> = _notificationEvent.throttleNavigationEvent(viewModelScope)
    private val _verificationSuccessEvent = MutableLiveData<Event<Unit>>()
    val verificationSuccessEvent: LiveData<Event<Unit>> get() = _verificationSuccessEvent

    /**
     * Must run on the main thread because it sets LiveData values. Calling it again with a new
     * ticket restarts the countdown.
     */
    fun start(
        phoneTicket: PhoneTicket,
        target: VerificationTarget,
        socialNetwork: SocialNetwork?,
        retryTicket: String?,
        deleteReason: String?
    ) {
        this.target = target
        this.socialNetwork = socialNetwork
        this.retryTicket = retryTicket
        this.deleteReason = deleteReason
        this.phoneTicket.value = phoneTicket
    }

    fun sendCloseClickEvent(){
        analytics.logEvent("close_button", mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true))
    }


    fun onInputVerificationCode(code: String) {
        // Drops input while a check is pending, so repeated entries do not start parallel
        // requests.
        if (codeVerifyProgress.value == true) return
        // Returns silently when there is no ticket, which includes after a successful check clears
        // it, or when start was never called.
        val ticket = phoneTicket.value ?: return
        val ticketString = ticket.ticket ?: return
        val target = target ?: return
        val liveData: LiveData<Result<Any?>> = when (target) {
            VerificationTarget.AUTH,
            VerificationTarget.CHANGE_PHONE ->
                liveData { emit(phoneVerifyUseCase(ticketString, code)) }
            VerificationTarget.DELETE_PROFILE ->
                liveData { emit(confirmDeleteProfileUseCase(ticketString, code, deleteReason)) }
        }
        // Raised before attaching the request so loading turns true before any result can arrive.
        codeVerifyProgress.value = true
        // The source is removed inside its own callback so the single result is handled once and
        // the request LiveData is released.
        _loading.addSource(liveData) {
            _loading.removeSource(liveData)
            codeVerifyProgress.value = false
            when (it) {
                is Result.Success -> {
                    val value = it.data
                    // Only PhoneConfirmationResult payloads get flow-specific success analytics;
                    // any other payload logs the delete event, and only in the delete flow.
                    if (value is PhoneConfirmationResult) {
                        logVerificationSuccess(value)
                    } else if (target == VerificationTarget.DELETE_PROFILE) {
                        logVerificationDeleteSuccess()
                    }
                    // Clearing the ticket sends the countdown to -1 and makes later code input
                    // return early.
                    phoneTicket.value = null
                    _verificationSuccessEvent.value = Event(Unit)
                }
                is Result.Error -> {
                    // Check failures are logged, except network errors, which handleFailure
                    // filters out.
                    handleFailure(it.failure, shouldLog = true)
                }
            }
        }
    }

    fun onResendSmsClick() {
        if (phoneResendProgress.value == true) return // защита от двойного тапа
        // retryTicket takes precedence over the current ticket. If both are null, the method
        // returns before logging or showing progress.
        val token = retryTicket ?: phoneTicket.value?.ticket ?: return
        logClickResendSms()
        phoneResendProgress.value = true
        val target = target ?: return
        // In the deletion flow a resend calls deleteProfileUseCase with the token, which returns a
        // fresh PhoneTicket just like phoneResendUseCase does.
        val liveData : LiveData<Result<PhoneTicket>> = when (target) {
            VerificationTarget.AUTH,
            VerificationTarget.CHANGE_PHONE -> liveData { emit(phoneResendUseCase(token)) }
            VerificationTarget.DELETE_PROFILE -> liveData { emit(deleteProfileUseCase(token)) }
        }
        _loading.addSource(liveData) {
            _loading.removeSource(liveData)
            phoneResendProgress.value = false
            when (it) {
                is Result.Success -> {
                    // The new ticket restarts the countdown and becomes the ticket for the next
                    // code check. A stored retryTicket still wins for later resends.
                    phoneTicket.value = it.data
                }
                is Result.Error -> {
                    // Resend failures are shown but not sent to analytics.
                    handleFailure(it.failure, shouldLog = false)
                }
            }
        }
    }

    fun onNotificationPositiveClick(notificationName: String?) {
        analytics.logEvent("onNotificationPositiveClick", mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true))
    }

    fun onNotificationNegativeClick(notificationName: String?) {
        analytics.logEvent("onNotificationNegativeClick", mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true))
    }

    /**
     * Network errors become a notification with a resource string. BlockMessageFailure becomes a
     * notification showing the failure's own message. Every other failure goes to errorEvent for
     * the screen to handle.
     */
    private fun handleFailure(failure: Failure, shouldLog: Boolean) {
        if (shouldLog && failure !is IOFailure.NetworkError) logVerificationError(failure)
        when (failure) {
            is IOFailure.NetworkError -> {
                _notificationEvent.value = Event(NotificationParam(
                        tag = "notification_network_error",
                        message = failure.toResourceString()
                ))
            }
            is BlockMessageFailure -> {
                _notificationEvent.value = Event(NotificationParam(
                        tag = "notification_block_message",
                        message = PlainString(failure.message)
                ))
            }
            else -> {
                _errorEvent.value = Event(failure)
            }
        }
    }

    private fun logClickResendSms() {
        when (target) {
            VerificationTarget.AUTH ->
                analytics.logEvent("auth_sms_requested", mutableMapOf("screen_name" to screenName,
                        "auth_type" to socialNetwork.toAuthTypeString(),
                        "view_clicked" to true))
            VerificationTarget.CHANGE_PHONE -> analytics.logEvent("profile_changephone_repeatsms", mutableMapOf(
                    "screen_name" to screenName,
                    "view_clicked" to true))
            VerificationTarget.DELETE_PROFILE -> analytics.logEvent("profile_delete_phone_repeatsms", mutableMapOf(
                    "screen_name" to screenName,
                    "view_clicked" to true))
            null -> {}
        }
    }

    private fun logVerificationError(failure: Failure) {
        // Only two reasons exist: a BlockMessageFailure is reported as a deleted profile, and
        // every other logged failure as an incorrect code.
        val errorReason = if (failure is BlockMessageFailure) "profile_was_deleted"
        else "sms_code_incorrect"
        when (target) {
            VerificationTarget.AUTH ->
                analytics.logEvent("auth_sms_enterfailed", mutableMapOf("screen_name" to screenName,
                        "auth_type" to socialNetwork.toAuthTypeString(),
                        "error_reason" to errorReason))
            VerificationTarget.CHANGE_PHONE -> analytics.logEvent("profile_changephone_checksms", mutableMapOf("screen_name" to screenName,
                    "check_stat" to "failed",
                    "error_reason" to errorReason))
            // The deletion flow logs no failure event.
            VerificationTarget.DELETE_PROFILE -> {}
            null -> {}
        }
    }

    private fun logVerificationSuccess(phoneConfirmationResult: PhoneConfirmationResult){
        // A registration logs reg_success in addition to the auth_success that every sign-in
        // confirmation logs.
        when (phoneConfirmationResult) {
            is PhoneConfirmationResult.AuthConfirmationResult ->{
                if(phoneConfirmationResult.isRegistration){
                    analytics.logEvent("reg_success", mutableMapOf(
                            "screen_name" to screenName))
                }
                analytics.logEvent("auth_success", mutableMapOf("screen_name" to screenName,
                        "auth_type" to socialNetwork.toAuthTypeString()))
            }
            PhoneConfirmationResult.PhoneChangeConfirmationResult -> analytics.logEvent("profile_changephone_checksms", mutableMapOf(
                    "screen_name" to screenName,
                    "check_stat" to "success"))
        }
    }

    private fun logVerificationDeleteSuccess(){
        analytics.logEvent("profile_delete_phone_sms_input_success", mutableMapOf(
                "screen_name" to screenName
        ))
    }

    /**
     * Reads the stored socialNetwork field: VKONTAKTE maps to "smm_vkontakte", and anything else,
     * including null, maps to "phone".
     */
    private fun SocialNetwork?.toAuthTypeString() =
            if(socialNetwork == SocialNetwork.VKONTAKTE) "smm_vkontakte" else "phone"

    /**
     * Only the deletion flow logs an extra screen-view event here.
     */
    private fun logScreenViewed(){
        if(target == VerificationTarget.DELETE_PROFILE) {
            analytics.logEvent("profile_delete_phone_check_sms", mutableMapOf(
                    "screen_name" to screenName)
            )
        }
    }
}
