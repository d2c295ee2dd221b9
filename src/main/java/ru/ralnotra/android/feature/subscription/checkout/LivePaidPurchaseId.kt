/*
 * Top-level LiveData for a paid purchase id, shared by every caller in the process.
 */
package ru.ralnotra.android.feature.subscription.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val _livePaidPurchaseId = MutableLiveData<Event<String>>()

/**
 * Same object as the mutable holder, handed to observers as read-only.
 */
val livePaidPurchaseId : LiveData<Event<String>> = _livePaidPurchaseId
