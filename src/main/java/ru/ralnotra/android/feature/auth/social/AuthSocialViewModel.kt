/*
 * Drives the social sign-in screen. The callback given to SocialManager receives a network and an
 * access token, runs SocialAuthUseCase inside a liveData block, and attaches that block to the
 * _loading mediator. The single result clears loading and then does one of two things: on success
 * it sets a back-navigation event and posts the ticket to the shared _liveSocialTicket, and on
 * error it sets a notification event. A liveData block starts only when it is active, so the use
 * case runs only while something observes loading.
 */
package ru.ralnotra.android.feature.auth.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.auth.SocialAuthUseCase
import ru.ralnotra.android.feature.auth.social.data.SocialManager
import ru.ralnotra.android.services.ConnectivityService

/**
 * AnalyticsScreenModel reports this screen as AuthRegSocial and supplies the screenName used by
 * logAuthSuccess.
 */
class AuthSocialViewModel @Inject constructor(
    private val socialAuthUseCase: SocialAuthUseCase,
    private val analytics: Analytics,
    private val connectivityService: ConnectivityService
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "AuthRegSocial") {

    /**
     * This is a mediator so that each request's result LiveData can be attached as a source. It
     * stays true from the start of a request until that request's result arrives.
     */
    private val _loading = MediatorLiveData<Boolean>()
    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    private val _startLoginEvent = MutableLiveData<Event<SocialNetwork>>()
    internal val loading: LiveData<Boolean> get() = _loading
    internal val backNavigationEvent: LiveData<Event<Unit>> get() = _backNavigationEvent
    internal val notificationEvent: LiveData<Event<NotificationParam>> get() = _notificationEvent
    internal val startLoginEvent: LiveData<Event<SocialNetwork>> get() = _startLoginEvent

    private val socialManager = SocialManager { socialNetwork, accessToken ->
        val se = liveData { emit(socialAuthUseCase(SocialAuthUseCase.Params(socialNetwork, accessToken))) }
        _loading.value = true
        _loading.addSource(se) { result ->
            _loading.removeSource(se)
            _loading.value = false
            when (result) {
                is Result.Success -> {
                    // The success event is logged only when no phone number is still required.
                    if (!result.data.isPhoneRequired) logAuthSuccess(socialNetwork)
                    _backNavigationEvent.value = Event(Unit)
                    // postValue delivers the ticket on a later main-thread pass, so the
                    // back-navigation event is already set when the ticket reaches observers.
                    _liveSocialTicket.postValue(Event(result.data))
                }
                is Result.Error -> when (val failure = result.failure) {
                    is BlockMessageFailure -> _notificationEvent.value = Event(
                        NotificationParam("notification_block_message", PlainString(failure.message))
                    )
                    else -> _notificationEvent.value = Event(
                        NotificationParam("notification_failure", failure.toResourceString())
                    )
                }
            }
        }
    }

    fun onNotificationPositiveClick(id: String?) {}

    fun onNotificationNegativeClick(id: String?) {}

    private fun logAuthSuccess(network: SocialNetwork) {
        // Only VKONTAKTE logs an event; any other network logs nothing.
        when (network) {
            SocialNetwork.VKONTAKTE -> analytics.logEvent(
                "auth_success",
                mutableMapOf("screen_name" to screenName, "auth_type" to "smm_vkontakte")
            )
        }
    }

}
