/*
 * Holds top-level LiveData channels through which alert dialogs hand their results to observers,
 * each value wrapped in an Event.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

/**
 * Senders write here, and observers should use liveInternetProblemAlert, which is the same object
 * typed as read-only.
 */
val _liveInternetProblemAlert = MutableLiveData<Event<Boolean>>()
val liveInternetProblemAlert: LiveData<Event<Boolean>> = _liveInternetProblemAlert

/**
 * Each of these is created on first access and exposed as mutable, so senders and observers share
 * one instance.
 */
val addCardAlertResultEvent by lazy { MutableLiveData<Event<Boolean>>() }
val disableAlertResultEvent by lazy { MutableLiveData<Event<Unit>>() }
val enabledAlertResultEvent by lazy { MutableLiveData<Event<Unit>>() }
val settingsSavedAlertResultEvent by lazy { MutableLiveData<Event<Unit>>() }
val cancellationConfirmationEvent by lazy { MutableLiveData<Event<Unit>>() }
