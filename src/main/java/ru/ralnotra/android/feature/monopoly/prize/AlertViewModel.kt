/*
 * Shared view-model base for prize screens that reports failures as alerts and routes the user's
 * answers. A failure is mapped to an AlertMessage by toAlertMessage and posted through
 * internalAlertEvent, and AlertFragment shows it and calls back one of the three handlers. Retry
 * is delegated to the subclass through onAlertRetryClick, while the negative button, cancelling
 * and the plain alert action post a back-navigation event.
 */
package ru.ralnotra.android.feature.monopoly.prize

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.feature.monopoly.R as MonopolyR

abstract class AlertViewModel(app: Application) : LifecycleAndroidViewModel(app) {

    /**
     * The mediator type lets other LiveData sources be added to feed alerts; alertEvent is its
     * read-only view.
     */
    val internalAlertEvent = MediatorLiveData<Event<AlertMessage>>()
    val alertEvent: LiveData<Event<AlertMessage>> = internalAlertEvent

    protected val internalBackNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Back events pass through throttleNavigationEvent in viewModelScope before observers see
     * them.
     */
    val backNavigationEvent: LiveData<Event<Unit>> =
        internalBackNavigationEvent.throttleNavigationEvent(viewModelScope)

    abstract fun onAlertRetryClick()

    fun onAlertPositiveClick(alertMessage: AlertMessage) {
        // The action is chosen by the positive button's string resource: an AuthError alert uses
        // common_ui_alert_action, so its click goes back, while network, request and other
        // failures use the retry string and reach onAlertRetryClick. Any other resource id does
        // nothing.
        when (alertMessage.positiveAction.resId) {
            R.string.common_ui_no_connection_retry -> {
                onAlertRetryClick()
            }
            R.string.common_ui_alert_action -> {
                internalBackNavigationEvent.value = Event(Unit)
            }
        }
    }

    fun onAlertNegativeClick(alertMessage: AlertMessage) {
        internalBackNavigationEvent.value = Event(Unit)
    }

    fun onAlertCanceled(alertMessage: AlertMessage) {
        internalBackNavigationEvent.value = Event(Unit)
    }

    /**
     * Only AuthError gets no title and no negative button, and RequestError shows its own message
     * text through the plain-text format string.
     */
    fun Failure.toAlertMessage(): AlertMessage =
        when (this) {
            is IOFailure.AuthError -> AlertMessage(
                title = null,
                message = ResourceString(R.string.common_ui_alert_authorize),
                positiveAction = ResourceString(R.string.common_ui_alert_action)
            )
            is IOFailure.NetworkError -> AlertMessage(
                title = ResourceString(R.string.common_ui_no_connection_title),
                message = ResourceString(R.string.common_ui_no_connection_description),
                positiveAction = ResourceString(R.string.common_ui_no_connection_retry),
                negativeAction = ResourceString(MonopolyR.string.feature_monopoly_prize_later)
            )
            is IOFailure.RequestError -> AlertMessage(
                title = ResourceString(R.string.common_ui_alert_title),
                message = ResourceString(R.string.common_ui_plain_text, arrayOf(message)),
                positiveAction = ResourceString(R.string.common_ui_no_connection_retry),
                negativeAction = ResourceString(MonopolyR.string.feature_monopoly_prize_later)
            )
            else -> AlertMessage(
                title = ResourceString(R.string.common_ui_no_connection_title1),
                message = ResourceString(R.string.common_ui_no_connection_description1),
                positiveAction = ResourceString(R.string.common_ui_no_connection_retry),
                negativeAction = ResourceString(MonopolyR.string.feature_monopoly_prize_later)
            )
        }
}
