/*
 * Drives a phone-login screen. The entered number gets a prefix taken from the country code and is
 * checked asynchronously; that answer feeds isAuthAvailable and the illustration visibility.
 * onAuthClick runs the login use case through a temporary liveData source attached to a
 * MediatorLiveData, turning success into a verify navigation event and errors into notification
 * events. Every navigation and notification event is wrapped in Event and passed through
 * throttleNavigationEvent with viewModelScope. A social ticket arriving through
 * observeSocialTicketSource either closes the screen or marks the phone as still required, and
 * onCleared stops that observation.
 */
package ru.ralnotra.android.feature.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Const
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.request.CaptchaRequest
import ru.ralnotra.android.datasource.api.model.response.CheckCaptchaResponse
import ru.ralnotra.android.domain.auth.CheckCaptchaUseCase
import ru.ralnotra.android.domain.auth.IsPhoneValidUseCase
import ru.ralnotra.android.domain.auth.PhoneLoginUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository

/**
 * Screen analytics are delegated to AnalyticsScreenModel with the screen name "AuthReg", so the
 * screenName put into every logged event comes from that delegate.
 */
class AuthViewModel @Inject constructor(
    private val checkCaptchaUseCase: CheckCaptchaUseCase,
    private val isPhoneValidUseCase: IsPhoneValidUseCase,
    private val phoneLoginUseCase: PhoneLoginUseCase,
    private val analytics: Analytics,
    private val appConfig: AppConfigRepository
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(
        analytics,
        "AuthReg"
    ) {

    /**
     * Formatted text of the last accepted number, kept outside LiveData so onAuthClick can copy it
     * into VerifyData; it changes only together with _phone, when the raw number differs.
     */
    private var _phoneFormatted = ""

    /**
     * Set to true only by captchaSuccess; nothing here resets it to false.
     */
    var _status = MutableStateFlow(false)
    val status: StateFlow<Boolean> = _status.asStateFlow()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading
    /**
     * The country code is fixed at "RU" and never changed here, so prefix, mask and validation
     * country all come from it; a code missing from the Const maps yields empty strings.
     */
    private val isoCountry: LiveData<String> =
        MutableLiveData("RU")
    val phonePrefix: LiveData<String> =
        isoCountry.map { country ->
            Const.isoCountryToPhonePrefix[country].orEmpty()
        }

    val phoneMask: LiveData<String> =
        isoCountry.map { country ->
            Const.isoCountryToPhoneMask[country].orEmpty()
        }

    /**
     * Filled by the social ticket observer; its network goes into VerifyData and its
     * isPhoneRequired flag drives hasUnconfirmedSocialNetwork, which is false while the ticket is
     * null.
     */
    internal val socialTicket: MutableLiveData<SocialTicket?> = MutableLiveData(null)
    val hasUnconfirmedSocialNetwork: LiveData<Boolean> =
        socialTicket.map { it?.isPhoneRequired ?: false }

    private val _phone: MutableLiveData<String?> = MutableLiveData(null)
    val phone: LiveData<String?>
        get() = _phone

    // Entered number with the country prefix prepended, empty while nothing is entered
    private val phoneWithPrefix: LiveData<String> =
        phonePrefix.combineWith(phone) { prefix, phone ->
            phone?.let { number ->
                if (!number.isBlank()) {
                    // The prefix is added only when absent, e.g. prefix "+44" with input
                    // "7700900123" gives "+447700900123", while "+447700900123" is kept as is.
                    if (!number.startsWith(prefix.orEmpty())) prefix.orEmpty() + number else number
                } else ""
            } ?: ""
        }
    /**
     * switchMap replaces the previous validation source with a new one for each (country, number)
     * pair. An empty number answers false without calling the use case, an Error result also maps
     * to false, and distinctUntilChanged drops repeated equal answers.
     */
    val isAuthAvailable: LiveData<Boolean> =
        ((phoneWithPrefix.combineWith(isoCountry) { phoneWithPrefix, country -> country to phoneWithPrefix }).switchMap { (country, phoneWithPrefix) ->
            if (phoneWithPrefix.isNullOrEmpty()) {
                MutableLiveData(false)
            } else {
                liveData {
                    val result = isPhoneValidUseCase(
                        IsPhoneValidUseCase.Params(phoneWithPrefix, country.orEmpty())
                    )
                    emit(
                        when (result) {
                            is Result.Success -> result.data
                            is Result.Error -> false
                        }
                    )
                }
            }
        }).distinctUntilChanged()

    private val isIllustrationSpaceEnough = MutableLiveData(false)
    /**
     * The illustration shows only when enough space was reported and auth is not available; a null
     * isAuthAvailable, before any validation answer, counts as not available.
     */
    val isIllustrationVisible: LiveData<Boolean> =
        isIllustrationSpaceEnough.combineWith(isAuthAvailable) { isIllustrationSpaceEnough, isAuthAvailable ->
            isIllustrationSpaceEnough == true && isAuthAvailable != true
        }

    private val _socialAuthNavigationEvent = MutableLiveData<Event<Unit>>()
    val socialAuthNavigationEvent: LiveData<Event<Unit>> =
        _socialAuthNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * A mediator rather than a plain mutable value, so onAuthClick can attach its one-off login
     * source to it.
     */
    private val _verifyNavigationEvent = MediatorLiveData<Event<VerifyData>>()
    val verifyNavigationEvent: LiveData<Event<VerifyData>> =
        _verifyNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    val closeNavigationEvent: LiveData<Event<Unit>> =
        _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent: LiveData<Event<NotificationParam>> =
        _notificationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * A null config value means captcha is on by default, whereas the social login button below
     * defaults to hidden.
     */
    fun checkCaptchaEnabled() = appConfig.getValueForKey("showYandexCaptcha") ?: true

    fun isLoginViaSocialAvailable(): Boolean {
        return appConfig.getValueForKey("showSocialLoginButton") ?: false
    }


    /**
     * The keyboard analytics event is logged on every call, even when the number is unchanged; the
     * formatted text is stored only when the raw number differs.
     */
    fun onPhoneInput(phone: String, phoneFormatted: String) {
        analytics.logEvent("input_from_keyboard", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        if (this._phone.value != phone) {
            _phoneFormatted = phoneFormatted
            this._phone.value = phone
        }
    }

    fun onIllustrationSpaceChanged(isSpaceEnough: Boolean) {
        // Writes only on change, so repeated identical layout reports do not re-trigger the
        // combined illustration state.
        if (isIllustrationSpaceEnough.value != isSpaceEnough)
            isIllustrationSpaceEnough.value = isSpaceEnough
    }

    /**
     * Returns the use case result unchanged; marking success is left to captchaSuccess.
     */
    suspend fun checkCaptcha(checkCaptchaRequest: CaptchaRequest): Result<CheckCaptchaResponse?> {
        return checkCaptchaUseCase(checkCaptchaRequest)
    }

    fun captchaSuccess() {
        _status.value = true
    }

    private fun logInputFromKeyboard(previousPhone: String?, phone: String) {
        if (previousPhone != null && previousPhone.length >= phone.length) {
            phone.last()
        }
    }

    fun logOnAuthButtonClick() {
        analytics.logEvent("auth_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
    }

    /**
     * The click is logged before the guards, so taps while loading are still counted; the loading
     * flag is the only guard against parallel requests.
     */
    fun onAuthClick() {
        logOnAuthButtonClick()
        if (_loading.value == true) return
        val phone = phone.value ?: return
        val countryCode = phonePrefix.value ?: return
        // Same prefix rule as phoneWithPrefix, read from current values; a null phone or prefix
        // makes the click a no-op apart from the logged event.
        val authPhone = if (!phone.startsWith(countryCode)) countryCode + phone else phone
        _loading.value = true
        // The social network and formatted phone are captured now, so changes made while the
        // request runs do not alter the resulting VerifyData.
        val socialNetwork = socialTicket.value?.socialNetwork
        val phoneFormatted = _phoneFormatted
        // The liveData builder runs the suspend login call only once the source becomes active,
        // which happens through the mediator having active observers.
        val loginSource = liveData { emit(phoneLoginUseCase(authPhone)) }
        _verifyNavigationEvent.addSource(loginSource) { result ->
            _verifyNavigationEvent.removeSource(loginSource)
            _loading.value = false
            if (result is Result.Success) {
                logPhoneSuccess(socialNetwork)
                _verifyNavigationEvent.value = Event(
                    VerifyData(
                        phoneFormatted = phoneFormatted,
                        phoneTicket = result.data,
                        socialNetwork = socialNetwork
                    )
                )
            } else if (result is Result.Error) {
                val failure = result.failure
                // Block failures show the failure's own message text through PlainString; any
                // other failure is mapped to a resource string.
                if (failure is BlockMessageFailure) {
                    val blockMessage = failure.message
                    val notificationParam = NotificationParam(
                        "notification_block_message",
                        PlainString(blockMessage)
                    )
                    _notificationEvent.value = Event(notificationParam)
                } else {
                    val message = failure.toResourceString()
                    val notificationParam = NotificationParam(
                        "notification_failure",
                        message
                    )
                    _notificationEvent.value = Event(notificationParam)
                }
            }
        }
    }

    private fun logPhoneSuccess(socialNetwork: SocialNetwork?) {
        val page = screenName
        // Only the one network compared here is reported as a social auth type; any other value,
        // including null, is logged as "phone".
        val authType = if (socialNetwork == SocialNetwork.VKONTAKTE) "smm_vkontakte" else "phone"
        analytics.logEvent(
            "auth_phone_success",
            mutableMapOf("screen_name" to page, "auth_type" to authType)
        )
    }

    fun onSocialAuthClick() {
        analytics.logEvent("auth_open_smmbl", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        _socialAuthNavigationEvent.value = Event(Unit)
    }

    fun onNotificationPositiveClick(type: String?) {
    }

    fun onNotificationNegativeClick(type: String?) {
    }

    fun onAgreementClickAnalyticEvent() {
        analytics.logEvent("agreement_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
    }

    fun onCloseClick() {
        analytics.logEvent("close_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        _closeNavigationEvent.value = Event(Unit)
    }

    /**
     * Created on first use by observeSocialTicketSource or onCleared. A ticket that does not
     * require a phone closes the screen through onCloseClick, which also logs the close event.
     */
    private val socialTicketObserver: OneShotEventObserver<SocialTicket> by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver<SocialTicket> { socialTicket ->
            this.socialTicket.value = socialTicket
            if (!socialTicket.isPhoneRequired) {
                onCloseClick()
            }
        }
    }

    fun observeSocialTicketSource(source: LiveData<Event<SocialTicket>>) {
        socialTicketObserver.observeEventSource(source, this)
    }

    fun onPhoneNumberTextFieldClick() {
        analytics.logEvent("phone_number_text_field", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
    }

    /**
     * Stops the social ticket observation before the base class cleanup runs.
     */
    override fun onCleared() {
        socialTicketObserver.stopObserve()
        super.onCleared()
    }

    /**
     * Payload of the verify navigation event; socialNetwork is null when no social ticket was
     * present at click time.
     */
    data class VerifyData(
        val phoneFormatted: String,
        val phoneTicket: PhoneTicket,
        val socialNetwork: SocialNetwork?
    )
}
