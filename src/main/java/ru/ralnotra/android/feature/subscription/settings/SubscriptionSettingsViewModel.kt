/*
 * Holds the state of a subscription settings screen and turns user actions into navigation events.
 * Calling start stores the subscription, and a switchMap passes it to the settings use case. Two
 * mediators split each result into one-shot Success or Error events, and both update the shared
 * loading flag. Cancellation takes two steps: the cancel click asks for a confirmation alert, and
 * the confirmation result, observed through a one-shot observer, then runs the cancel use case in
 * viewModelScope. Most actions do nothing until start has supplied a subscription.
 */
package ru.ralnotra.android.feature.subscription.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.domain.subscription.CancelSubscriptionUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase
import ru.ralnotra.android.feature.subscription.R

class SubscriptionSettingsViewModel @Inject constructor(
    analytics: Analytics,
    private val getSettingsUseCase: GetSubscriptionSettingsUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase
) : AnalyticsScreenViewModel(analytics, "SubscriptionSettings") {

    private val subscriptionInfo = MutableLiveData<SubscriptionShort>()
    /**
     * The switchMap calls the use case again every time subscriptionInfo is set, even with the
     * same object. The lambda runs only once settingsResult is observed and a value exists, which
     * is after construction, so the later-declared _loading is already initialized.
     */
    private val settingsResult: LiveData<Result<ExtensionSettings>> =
        subscriptionInfo.switchMap {
            _loading.value = true
            getSettingsUseCase(it!!)
        }

    internal val settingsErrors: LiveData<Event<Result.Error>> =
        MediatorLiveData<Event<Result.Error>>().apply {
            // Only Error results are forwarded here. Wrapping them in Event lets the screen handle
            // each one a single time.
            addSource(settingsResult) { result ->
                if (result is Result.Error) {
                    _loading.value = false
                    value = Event(result)
                }
            }
        }
    /**
     * This mediator clears the loading flag for every result, error included. Only Success data is
     * published.
     */
    internal val settings: LiveData<Event<ExtensionSettings>> =
        MediatorLiveData<Event<ExtensionSettings>>().apply {
            addSource(settingsResult) { result ->
                val settingsData = result!!
                if (settingsData is Result.Success) {
                    value = Event(settingsData.data)
                }
                _loading.value = false
            }
        }

    /**
     * This is created lazily on first use. onCleared reaches it to stop observing.
     */
    private val cancellationConfirmationObserver by lazy<OneShotEventObserver<Unit>> {
        OneShotEventObserver {
            cancelSubscription()
        }
    }

    private val _loading = MutableLiveData(false)
    internal val loading: LiveData<Boolean> = _loading

    private val _navigationEvents = MutableLiveData<Event<NavigationDestination>>()
    /**
     * Navigation events go through throttleNavigationEvent, which is tied to viewModelScope.
     */
    internal val navigationEvents = _navigationEvents.throttleNavigationEvent(viewModelScope)

    fun start(subscriptionShort: SubscriptionShort) {
        subscriptionInfo.value = subscriptionShort
    }

    internal fun refresh() {
        // Setting the current value again makes LiveData emit once more, so the switchMap reloads
        // the settings.
        subscriptionInfo.value = subscriptionInfo.value
    }

    internal fun onChangeExtensionStatusClicked() {
        // peek reads the settings without consuming the event. If no settings have loaded yet, no
        // navigation is emitted.
        settings.value?.peek()?.let {
            _navigationEvents.value =
                Event(NavigationDestination.CHANGE_EXTENSION_SETTINGS(it))
        }
    }

    internal fun observeCancellationConfirmationResult(liveData: LiveData<Event<Unit>>) {
        cancellationConfirmationObserver.observeEventSource(liveData)
    }

    internal fun onChangeEmailClicked() {
        // Changing the email leads to the same extension-settings destination as changing the
        // status.
        onChangeExtensionStatusClicked()
    }

    internal fun onHelpClicked() {
        _navigationEvents.value = Event(NavigationDestination.HELP)
    }

    fun onCancelClicked() {
        // Marks the analytics event as a view click.
        logEvent("sub_payment_refund_clck_btn", subscriptionInfo.value?.type, true)
        _navigationEvents.value = Event(NavigationDestination.CANCELLATION_CONFIRMATION_ALERT)
    }

    private fun cancelSubscription() {
        // The loading flag turns on before the subscription is checked.
        _loading.value = true
        val subscription = subscriptionInfo.value
        subscription?.let { deleteSubscription ->
            viewModelScope.launch {
                // cancelSubscriptionUseCase is called from a coroutine in viewModelScope, and the
                // result is handled in that same coroutine.
                when (val cancellationResult = cancelSubscriptionUseCase(deleteSubscription)) {
                    is Result.Success -> {
                        logEvent("sub_payment_refund_success", deleteSubscription.type)
                        _navigationEvents.value =
                            Event(NavigationDestination.SUCCESSFUL_CANCELLATION)
                    }
                    else -> {
                        // A message is taken only when the failure is an IOFailure.RequestError.
                        // Any other failure leaves it null.
                        val replacementMessage =
                            ((cancellationResult as? Result.Error)?.failure as? IOFailure.RequestError)?.message
                        replacementMessage?.let { message ->
                            val alertMessage =
                                AlertMessage(
                                    title = ResourceString(R.string.feature_subscription_settings_cancellation_error_alert_title),
                                    message = ResourceString(0),
                                    positiveAction = ResourceString(
                                        ru.ralnotra.android.common.ui.R.string.common_ui_alert_action
                                    )
                                )
                            // The request's own message travels next to a fixed alert, as
                            // replacementMessage, so the screen can show it.
                            _navigationEvents.value =
                                Event(
                                    NavigationDestination.CANCELLATION_ERROR_ALERT(
                                        alertMessage,
                                        message
                                    )
                                )
                        } ?: run {
                            // With no request message, the alert is built from the failure by
                            // toAlertMessage and replacementMessage is null.
                            _navigationEvents.value =
                                Event(
                                    NavigationDestination.CANCELLATION_ERROR_ALERT(
                                        (cancellationResult as Result.Error).failure.toAlertMessage(),
                                        null
                                    )
                                )
                        }
                    }
                }
                // Runs after either branch, so loading ends whether cancellation succeeds or
                // fails.
                _loading.value = false
            }
        }
    }

    private fun logEvent(
        event: String,
        category: String?,
        viewClicked: Boolean = false
    ) {
        // The payload always contains screen_name. For example, logEvent("e", "c", true) sends
        // screen_name, subscribe_category = "c" and view_clicked = true, while a null category and
        // a false flag send screen_name only.
        analytics.logEvent(
            event,
            mutableMapOf<String, Any?>("screen_name" to screenName).apply {
                category?.let { put("subscribe_category", it) }
                if (viewClicked) put("view_clicked", true)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the confirmation observer from the event source it was given.
        cancellationConfirmationObserver.stopObserve()
    }

    /**
     * The objects are plain targets. The data classes carry what the target needs: the loaded
     * settings, or the alert with its optional message.
     */
    sealed class NavigationDestination {
        object HELP : NavigationDestination()
        object CANCELLATION_CONFIRMATION_ALERT : NavigationDestination()
        object SUCCESSFUL_CANCELLATION : NavigationDestination()
        data class CHANGE_EXTENSION_SETTINGS(val settings: ExtensionSettings) :
            NavigationDestination()

        data class CANCELLATION_ERROR_ALERT(
            val alertMessage: AlertMessage,
            val replacementMessage: String?
        ) : NavigationDestination()
    }
}
