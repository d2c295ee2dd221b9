/*
 * Backs a subscription settings screen. Posting a SubscriptionShort to subscriptionLiveData
 * switches to the interactor's observed data for that subscription, and the result feeds both
 * settingsState and cancellationState. Navigation actions are posted to eventSource and reach
 * observers throttled through navigationEvents. trackEvent sends analytics tagged with this
 * screen's name.
 */
package unnamed

import ru.ralnotra.android.common.ui.AlertMessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort

class SubscriptionSettingsViewModel(
    analyticsTracker: AnalyticsTracker,
    val subscriptionInteractor: SubscriptionInteractor,
    val subscriptionGateway: SubscriptionRequestHandler
) : ScreenTrackingViewModel(analyticsTracker, "SubscriptionSettings") {

    val subscriptionLiveData: MutableLiveData<SubscriptionShort> = MutableLiveData()

    val settingsState: MediatorLiveData<Any?>

    val cancellationState: MediatorLiveData<Any?>

    /**
     * switchMap drops the previous subscription's source whenever a new value arrives, and it only
     * observes the interactor while a mediator has an active observer. Both mediators copy the
     * same source, so they carry identical values.
     */
    init {
        val data = subscriptionLiveData.switchMap {
            subscriptionInteractor.observeSubscriptionData(it)
        }

        settingsState = MediatorLiveData<Any?>().apply {
            addSource(data) { value = it }
        }

        cancellationState = MediatorLiveData<Any?>().apply {
            addSource(data) { value = it }
        }
    }

    private val oneShotObserver by lazy { OneShotEventObserver(this) }

    val isInProgress = MutableLiveData(false)
    /**
     * This is the same object as isInProgress, so writing either one updates both.
     */
    val loadingState: MutableLiveData<Boolean> = isInProgress

    val eventSource = MutableLiveData<Event<SettingsAction>>()
    val navigationEvents: LiveData<Event<SettingsAction>> = eventSource.throttleNavigationEvent(viewModelScope)

    /**
     * Every event carries screen_name; subscribe_category is added only when it is non-null, and
     * view_clicked only when it is true. For example, (null, false) sends just screen_name.
     */
    fun trackEvent(
        event: String,
        subscriptionCategory: String?,
        viewClicked: Boolean
    ) {
        analyticsTracker.track(
            event,
            mutableMapOf<String, Any>("screen_name" to name).apply {
                subscriptionCategory?.let {
                    put("subscribe_category", it)
                }
                if (viewClicked) {
                    put("view_clicked", true)
                }
            }
        )
    }

    /**
     * Since oneShotObserver is lazy, this line creates it first if it was never used, and then
     * stops it.
     */
    override fun onCleared() {
        super.onCleared()
        oneShotObserver.stopObserve()
    }

    sealed class SettingsAction {
        data class CHANGE_EXTENSION_SETTINGS(val settings: ExtensionSettings) : SettingsAction()
        object ShowSettings : SettingsAction()
        object Cancel : SettingsAction()
        object ShowCancelConfirmation : SettingsAction()
        data class CANCELLATION_ERROR_ALERT(val alertMessage: AlertMessage, val replacementMessage: String? ) : SettingsAction()
    }
}
