/*
 * Holds the state of the phone confirmation screen: a stored ticket drives a per-second countdown
 * to when resending is allowed, loading and resending flags combine into whether submitting is
 * allowed, and failures are reported to analytics and then routed either to notifications or to a
 * failure event stream. Analytics events use the screen name PhoneConfirm, and which failure
 * events are sent depends on authSource, and for login on socialNetwork via getAuthType. Observers
 * get one-shot Event wrappers for failures, notifications and close requests.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.SystemClock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

internal class VerifyViewModel(
    val repository: PhoneConfirmRepository,
    val interactor: PhoneAuthInteractor,
    val resendTimer: ResendTimer,
    val navigation: NavigationRouter,
    val analytics: SourceAnalytics
) : LifecycleViewModel(), ScreenModel {

    companion object {

        /**
         * Params are added after screen_name, so a param with that same key replaces it.
         */
        fun logEvent(
            viewModel: VerifyViewModel,
            eventName: String,
            vararg params: Pair<String, Any?>
        ) {
            viewModel.analytics.trackEvent(
                eventName, mutableMapOf<String, Any?>("screen_name" to "PhoneConfirm", *params)
            )
        }
    }

    val ticket = MutableLiveData<PhoneTicket?>(null)
    /**
     * A null ticket or expiry makes switchMap detach the running countdown without emitting, so
     * the last number stays; a new expiry restarts it.
     */
    val secondsUntilResend: LiveData<Long> = ticket.map { it?.expiresIn }.switchMap { expiresIn ->
        expiresIn?.let { data ->
            liveData {
                while (true) {
                    // data.data is treated as milliseconds counted from data.elapsedRealtime: with
                    // 60000 and 15500 ms elapsed, 44500 remains, 44 is emitted and the loop waits
                    // a second; at zero or below it emits 0 and stops.
                    val remaining = data.data - (SystemClock.elapsedRealtime() - data.elapsedRealtime)
                    if (remaining <= 0L) {
                        emit(0L)
                        return@liveData
                    }
                    emit(remaining / 1000L)
                    delay(1000L)
                }
            }
        }
    }
    /**
     * False until the countdown has reached exactly 0, including before any ticket is set.
     */
    val canResend = secondsUntilResend.map { it != null && it == 0L }
    val isLoading = MutableLiveData(false)
    val isResending = MutableLiveData(false)
    /**
     * Recomputed whenever either flag changes; submitting is allowed only when neither loading nor
     * resending is active.
     */
    val canSubmit = MediatorLiveData<Boolean>().apply {
        addSource(isResending, ObserverWrapper<Boolean> { value = !it && !isLoading.requireValue() })
        addSource(isLoading, ObserverWrapper<Boolean> { value = !it && !isResending.requireValue() })
    }
    val failures = MutableLiveData<Event<Failure>>()
    val notifications = MutableLiveData<Event<NotificationParam>>()
    val throttledNotifications = notifications.throttleNavigationEvent(viewModelScope)
    val closeEvents = MutableLiveData<Event<Unit>>()
    var socialNetwork: SocialNetwork? = null
    var phone: String? = null
    var effect: String? = null
    var authSource: ConfirmSource? = null

    override val extraParams: Map<String, Any>?
        get() = null
    override val screenName: String
        get() = "PhoneConfirm"

    override fun onScreenResumed() {
        // Every resume logs view_screen; the SOCIAL source also logs a phone-check event.
        analytics.trackEvent("view_screen", mutableMapOf("screen_name" to "PhoneConfirm"))
        when (authSource) {
            ConfirmSource.SOCIAL -> analytics.trackEvent(
                "profile_delete_phone_check_sms",
                mutableMapOf("screen_name" to "PhoneConfirm")
            )
            else -> { }
        }
    }

    /**
     * With tracking false or a network error nothing is logged, but the failure is still routed;
     * e.g. a BlockMessageFailure during LOGIN logs auth_sms_enterfailed with profile_was_deleted
     * and shows a block-message notification with its text.
     */
    fun handleFailure(failure: Failure, tracking: Boolean = true) {
        if (tracking && failure !is IOFailure.NetworkError) {
            when (authSource) {
                ConfirmSource.LOGIN -> analytics.trackEvent(
                    "auth_sms_enterfailed",
                    mutableMapOf(
                        "screen_name" to "PhoneConfirm",
                        "auth_type" to getAuthType(),
                        "error_reason" to when (failure) {
                            is BlockMessageFailure -> "profile_was_deleted"
                            else -> "sms_code_incorrect"
                        }
                    )
                )
                ConfirmSource.EDIT_PROFILE -> analytics.trackEvent(
                    "profile_changephone_checksms",
                    mutableMapOf(
                        "screen_name" to "PhoneConfirm",
                        "check_stat" to "failed",
                        "error_reason" to when (failure) {
                            is BlockMessageFailure -> "profile_was_deleted"
                            else -> "sms_code_incorrect"
                        }
                    )
                )
                // Social and unset sources log no failure event.
                ConfirmSource.SOCIAL -> { }
                null -> { }
            }
        }
        // Network and block-message failures become notifications; every other failure goes to the
        // failures stream.
        when (failure) {
            is IOFailure.NetworkError -> notifications.value = Event(NotificationParam(
                "notification_network_error",
                failureResource(failure, null)
            ))
            is BlockMessageFailure -> notifications.value = Event(
                NotificationParam(
                    "notification_block_message",
                    PlainString(failure.message)
                )
            )
            else -> failures.value = Event(failure)
        }
    }

    fun getAuthType(): String {
        // Any social network other than VKONTAKTE, and null, report the phone auth type.
        return when (socialNetwork) {
            SocialNetwork.VKONTAKTE -> "smm_vkontakte"
            else -> "phone"
        }
    }
}
