/*
 * Holds the state for a screen that edits the profile phone number and submits the change. The
 * edited phone starts as the profile phone and is then replaced by user input. It is compared with
 * the profile phone to decide whether the confirmed marker shows and which number to check with
 * the validation use case, which gates the Next button. onNextClick sends the change request and
 * turns its result into either a verification navigation event or a notification event.
 * onPhoneInput stores the formatted text that onNextClick later puts into the navigation data, so
 * that text stays empty until input has arrived.
 */
package ru.ralnotra.android.feature.phonechange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Const
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.domain.auth.IsPhoneValidUseCase
import ru.ralnotra.android.domain.auth.PhoneChangeUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase

class PhoneChangeViewModel @Inject constructor(
    private val isPhoneValidUseCase: IsPhoneValidUseCase,
    private val phoneChangeUseCase: PhoneChangeUseCase,
    getProfileUseCase: GetProfileUseCase,
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "ProfilePhoneEdit") {

    /**
     * Typed as read-only LiveData, so the country stays the same and the prefix and mask below are
     * each worked out once.
     */
    private val isoCountry: LiveData<String> = MutableLiveData("RU")

    val phonePrefix: LiveData<String> = isoCountry.map {
        // A country with no entry gives an empty prefix, so the startsWith check in onNextClick
        // passes and nothing is prepended.
        Const.isoCountryToPhonePrefix[it].orEmpty()
    }

    val phoneMask: LiveData<String> = isoCountry.map {
        Const.isoCountryToPhoneMask[it].orEmpty()
    }

    private val resultProfile = getProfileUseCase(false)

    /**
     * A failed profile load becomes a null profile, which makes profilePhone null as well.
     */
    private val profile = resultProfile.map {
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> null
        }
    }

    internal val profilePhone = profile.map { it?.phone }

    private var _phoneFormatted: String = ""

    // Seeded once with the profile phone, then driven by user input
    private val _editedPhone = MediatorLiveData<String?>().apply {
        // The source is removed on its first emission, so only the first profile phone is used. If
        // the user typed before it arrived, the value is not null and their input is kept.
        addSource(profilePhone) { phone ->
            removeSource(profilePhone)
            if (value == null) {
                value = phone
            }
        }
    }

    val editedPhone: LiveData<String?> get() = _editedPhone

    /**
     * The flags hold back any value until both profile and editedPhone have emitted once. The
     * result is true only for a non-empty profile phone equal to the edited phone: editing "123"
     * to "124" gives false, and changing it back gives true.
     */
    val isPhoneConfirmedVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        var profileDirty = false
        var editedPhoneDirty = false
        addSource(profile) { profile ->
            profileDirty = true
            if (editedPhoneDirty) {
                value = profile?.phone?.isNotEmpty() == true && profile?.phone == editedPhone.value
            }
        }
        addSource(editedPhone) { editedPhone ->
            editedPhoneDirty = true
            if (profileDirty) {
                value = profile.value?.phone?.isNotEmpty() == true && profile.value?.phone == editedPhone
            }
        }
    }

    // Edited phone when it differs from the profile phone, otherwise null
    private val isPhoneDirty: LiveData<String?> = MediatorLiveData<String?>().apply {
        // The flags hold back any value until both sources have emitted, so a lone emission never
        // reads the other source's null value as a real phone.
        var profileDirty = false
        var editedPhoneDirty = false
        addSource(_editedPhone) { editedPhone ->
            editedPhoneDirty = true
            if (profileDirty) {
                val profilePhone = profilePhone.value
                // For example, profile "123" and edited "123" give null, and edited "124" gives
                // "124". A null edited phone also gives null, which keeps Next disabled.
                value = if (editedPhone != null && profilePhone != editedPhone) {
                    editedPhone
                } else {
                    null
                }
            }
        }
        addSource(profilePhone) { profilePhone ->
            profileDirty = true
            if (editedPhoneDirty) {
                val editedPhone = editedPhone.value
                value = if (editedPhone != null && profilePhone != editedPhone) {
                    editedPhone
                } else {
                    null
                }
            }
        }
    }

    /**
     * Pairs the changed phone with the country once both have emitted, so validation always
     * receives the latest of each.
     */
    val isNextAvailable: LiveData<Boolean> = MediatorLiveData<Pair<String?, String?>>().apply {
        var phoneDirty = false
        var isoCountryDirty = false
        addSource(isPhoneDirty) { phone ->
            phoneDirty = true
            if (isoCountryDirty) {
                value = Pair(phone, isoCountry.value)
            }
        }
        addSource(isoCountry) { isoCountry ->
            isoCountryDirty = true
            if (phoneDirty) {
                value = Pair(isPhoneDirty.value, isoCountry)
            }
        }
    }.switchMap { (phone, isoCountry) ->
        if (phone != null) {
            // switchMap stops observing the previous validation when a new pair arrives, so only
            // the newest check drives the button. A failed check counts as invalid.
            liveData {
                val result = isPhoneValidUseCase(
                    IsPhoneValidUseCase.Params(phone, isoCountry.orEmpty())
                )
                emit(
                    when (result) {
                        is Result.Success -> result.data
                        is Result.Error -> false
                    }
                )
            }
        } else {
            // When there is no change to submit, false is emitted without calling the validation
            // use case.
            MutableLiveData(false)
        }
    }.distinctUntilChanged()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    /**
     * A MediatorLiveData, so that onNextClick can attach each request as a source and write the
     * event from its result.
     */
    private val _verifyNavigationEvent = MediatorLiveData<Event<VerifyData>>()
    val verifyNavigationEvent = _verifyNavigationEvent
        .throttleNavigationEvent(viewModelScope)

    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent = _notificationEvent
        .throttleNavigationEvent(viewModelScope)

    /**
     * The analytics event is logged on every call, but the stored values change only when the raw
     * phone differs from the current one.
     */
    fun onPhoneInput(phone: String, phoneFormatted: String) {
        logChangePhoneEvent("update_phone_profile")
        if (_editedPhone.value != phone) {
            _phoneFormatted = phoneFormatted
            _editedPhone.value = phone
        }
    }

    fun onNextClick() {
        // Stops a second request from starting while one is still in flight.
        if (_loading.value == true) return
        // Returns silently if the edited phone or the prefix still has no value.
        var phone = editedPhone.value ?: return
        val phonePrefix = phonePrefix.value ?: return

        // The prefix is added only when it is missing: a prefix P and a phone without it become P
        // followed by the phone.
        if (!phone.startsWith(phonePrefix)) {
            phone = "$phonePrefix$phone"
        }

        logChangePhone()

        _loading.value = true
        // Captured before the request, so typing during the request cannot change the data sent to
        // the verification screen.
        val phoneFormatted = _phoneFormatted
        // A MediatorLiveData observes its sources only while it is active. The request therefore
        // runs only while the navigation event has an observer.
        val source = liveData {
            emit(phoneChangeUseCase(phone))
        }
        _verifyNavigationEvent.addSource(source) {
            // The source is detached on the first result, so each click produces exactly one event
            // and clears the loading flag.
            _verifyNavigationEvent.removeSource(source)
            _loading.value = false
            when (it) {
                is Result.Success -> {
                    _verifyNavigationEvent.value =
                        Event(
                            VerifyData(
                                phoneFormatted = phoneFormatted,
                                phoneTicket = it.data
                            )
                        )
                }
                is Result.Error -> {
                    val failure = it.failure
                    // Block failures show their own message text. All other failures are mapped to
                    // a resource string by toResourceString.
                    if (failure is BlockMessageFailure) {
                        _notificationEvent.value = Event(
                            NotificationParam(
                                "notification_block_message",
                                PlainString(failure.message)
                            )
                        )
                    } else {
                        _notificationEvent.value = Event(
                            NotificationParam(
                                "notification_failure",
                                failure.toResourceString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs the send-SMS event for the Next click, marked as a click on this screen.
     */
    private fun logChangePhone() {
        val params = mutableMapOf<String, Any?>(
            "screen_name" to screenName,
            "view_clicked" to true
        )
        analytics.logEvent("profile_changephone_sendsms", params)
    }

    /**
     * Passed to verification: the formatted phone for display and the ticket returned by the
     * change request.
     */
    data class VerifyData(
        val phoneFormatted: String,
        val phoneTicket: PhoneTicket
    )

    fun logChangePhoneEvent(eventName: String) {
        val params = mutableMapOf<String, Any?>(
            "screen_name" to screenName
        )
        analytics.logEvent(eventName, params)
    }

    fun onNotificationPositiveClick(notificationId: String?) {
        // empty
    }

    fun onNotificationNegativeClick(notificationId: String?) {
        // empty
    }
}
