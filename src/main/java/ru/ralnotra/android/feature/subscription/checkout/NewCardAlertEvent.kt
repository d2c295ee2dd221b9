/*
 * Shared LiveData that signals a new card was added, created on first access.
 */
package ru.ralnotra.android.feature.subscription.checkout

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val newCardAddedEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
