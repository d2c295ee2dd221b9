/*
 * Holds the state of a phone-login screen: the country code yields a phone prefix and mask, the
 * typed number is joined with that prefix, and the result is checked against a per-country pattern
 * to decide whether login is allowed. Data moves through LiveData: countryCode and
 * mutablePhoneInput feed phoneMerged, which feeds formData together with captchaRequired and
 * socialLoginRequired. formData then drives isAuthAvailable. Clicks, captcha results and
 * notifications travel as one-shot Event values with throttled views, and screen and button
 * actions are reported to analytics with the screen name attached.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class AuthViewModel(
    val authConfig: AuthConfig,
    val authRepository: InputValidationUseCase,
    val analyticsSender: AnalyticsTracker,
    bonusPreference: BonusPreference
) : LifecycleViewModel(), ScreenModel {

    val screenTracker = ScreenViewEvent(analyticsSender, "AuthReg")
    /**
     * Comparing with true means only an exact true result turns the flag on; false or null leaves
     * it off.
     */
    val showYandexCaptcha = true == bonusPreference.validate("showYandexCaptcha")
    val showSocialLoginButton = true == bonusPreference.validate("showSocialLoginButton")

    var phone = ""

    /**
     * Starts as "RU", so prefix and mask have a value before any country is picked.
     */
    private val countryCode = MutableLiveData("RU")

    val isProgressVisible = MutableLiveData(false)
    val mutablePhoneInput = MutableLiveData<String?>(null)
    private val formData = MediatorLiveData<Quadruple<String?, String?, Boolean?, Boolean?>>()

    val progressVisible: LiveData<Boolean> = isProgressVisible

    val phonePrefix: LiveData<String> = countryCode.map { country ->
        ISO3166.getInternationalPhoneCodeByCountryCodeISO(country)
    }
    val phoneMask: LiveData<String> = countryCode.map { country ->
        ISO3166.getPhoneMaskByCountryCodeIso(country)
    }

    val socialTicket = MutableLiveData<SocialTicket?>(null)

    val socialTicketPresent: LiveData<Boolean> = socialTicket.map { it != null }

    val captchaRequired = MutableLiveData(false)
    val socialLoginRequired = MutableLiveData(false)

    val phoneInput: LiveData<String?> = mutablePhoneInput
    val phoneMerged = MediatorLiveData<String>()

    val isAuthAvailable: LiveData<Boolean>

    val authButtonClicks = MutableLiveData<Event<Unit>>()
    val throttledAuthButtonClicks = authButtonClicks.throttleNavigationEvent(viewModelScope)

    val verifyDataEvents = MediatorLiveData<Event<VerifyData>>()
    val throttledVerifyDataEvents = verifyDataEvents.throttleNavigationEvent(viewModelScope)

    val captchaFinishEvents = MutableLiveData<Event<Unit>>()
    val throttledCaptchaFinishEvents = captchaFinishEvents.throttleNavigationEvent(viewModelScope)

    val notificationEvents = MutableLiveData<Event<NotificationParam>>()
    val throttledNotificationEvents = notificationEvents.throttleNavigationEvent(viewModelScope)

    val phoneFlow = MutableStateFlow<String?>(null)
    /**
     * Read-only view of phoneFlow for collectors.
     */
    val phoneLiveData = phoneFlow.asStateFlow()

    /**
     * Built without locking on first access, so it must be first touched from one thread.
     */
    val oneShotObserver = lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver(verifyDataEvents)
    }

    init {
        // The combined values are only published once every source has delivered a value
        var prefixVersion = -1
        var phoneInputVersion = -1
        phoneMerged.addSource(phonePrefix) { prefix ->
            prefixVersion++
            if (phoneInputVersion >= 0) {
                val phoneNumber = phoneInput.value
                // Blank or null input yields "". Otherwise the prefix is added only when missing:
                // with prefix "+7", input "9001234567" becomes "+79001234567", while
                // "+79001234567" stays as it is.
                phoneMerged.value = if (phoneNumber != null && !phoneNumber.isBlank()) {
                    if (!phoneNumber.startsWith(prefix)) prefix + phoneNumber else phoneNumber
                } else ""
            }
        }
        phoneMerged.addSource(phoneInput) { phoneNumber ->
            phoneInputVersion++
            if (prefixVersion >= 0) {
                val prefix = phonePrefix.value
                phoneMerged.value = if (phoneNumber != null && !phoneNumber.isBlank()) {
                    if (!phoneNumber.startsWith(prefix!!)) prefix + phoneNumber else phoneNumber
                } else ""
            }
        }

        // Same scheme as above: formData is set only after all four sources have delivered, and
        // each later change rebuilds it from the current values of the other three.
        var phoneMergedVersion = -1
        var countryCodeVersion = -1
        var captchaVersion = -1
        var socialLoginVersion = -1
        formData.addSource(phoneMerged) { phone ->
            phoneMergedVersion++
            if (countryCodeVersion >= 0 && captchaVersion >= 0 && socialLoginVersion >= 0) {
                formData.value = Quadruple(countryCode.value, phone, captchaRequired.value, socialLoginRequired.value)
            }
        }
        formData.addSource(countryCode) { prefix ->
            countryCodeVersion++
            if (phoneMergedVersion >= 0 && captchaVersion >= 0 && socialLoginVersion >= 0) {
                formData.value = Quadruple(prefix, phoneMerged.value, captchaRequired.value, socialLoginRequired.value)
            }
        }
        formData.addSource(captchaRequired) { captcha ->
            captchaVersion++
            if (phoneMergedVersion >= 0 && countryCodeVersion >= 0 && socialLoginVersion >= 0) {
                formData.value = Quadruple(countryCode.value, phoneMerged.value, captcha, socialLoginRequired.value)
            }
        }
        formData.addSource(socialLoginRequired) { socialLogin ->
            socialLoginVersion++
            if (phoneMergedVersion >= 0 && countryCodeVersion >= 0 && captchaVersion >= 0) {
                formData.value = Quadruple(
                    countryCode.value,
                    phoneMerged.value,
                    captchaRequired.value,
                    socialLogin
                )
            }
        }
        // Login is off while the country or the phone is missing or while a captcha or social
        // login is required. Otherwise the merged phone must fully match the country's pattern, or
        // the default pattern if none is set for that code. A blank input reaches this check as
        // "", so it passes only if the pattern accepts an empty string. distinctUntilChanged drops
        // repeated equal results.
        isAuthAvailable = formData.switchMap { (code, source, captcha, socialRequired) ->
            if (code == null || source == null || captcha == true || socialRequired == true) {
                MutableLiveData(false)
            } else {
                liveData {
                    val pattern = Pattern.compile(authConfig.phonePatterns[code] ?: authConfig.defaultPhonePattern)
                    emit(Result.Success(pattern.matcher(source).matches()).getOrNull()!!)
                }
            }
        }.distinctUntilChanged()
    }

    override val screenName get() = screenTracker.screenName

    /**
     * No extra arguments are sent with the screen view.
     */
    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    override fun onScreenShown() {
        screenTracker.trackScreenView()
    }

    /**
     * Logged as "auth_button" with view_clicked set to true.
     */
    fun onAuthButtonClicked() =
        logEvent(
            "auth_button",
            Pair("view_clicked", true)
        )

    /**
     * The outcome only picks the event name. Both cases are tagged with auth_type "phone".
     */
    fun onCaptchaFinished(success: Boolean) {
        val eventName = if (success) "captcha_finish_with_success_flow" else "captcha_finish_with_failed_flow"
        logEvent(eventName, Pair("auth_type", "phone"))
    }

    /**
     * The linked map keeps screen_name first and the params in the order given. A param with a key
     * already present replaces its value but keeps its position.
     */
    private fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        analyticsSender.trackEvent(eventName, linkedMapOf("screen_name" to screenTracker.screenName, *params))
    }

    override fun onCleared() {
        // Reading value creates the observer here if it was never used, so stopObserve always runs
        // on a real instance.
        oneShotObserver.value.stopObserve()
        super.onCleared()
    }

    /**
     * Payload carried by verifyDataEvents. socialNetwork is null when no social account is
     * involved.
     */
    data class VerifyData(
        val phoneFormatted: String,
        val phoneTicket: PhoneTicket,
        val socialNetwork: SocialNetwork?
    )
}
