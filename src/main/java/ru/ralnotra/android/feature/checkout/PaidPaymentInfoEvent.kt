/*
 * Exposes one process-wide stream of PurchaseInfo events, writable through the mutable holder and
 * read through its LiveData view.
 */
package ru.ralnotra.android.feature.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PurchaseInfo

val _purchaseInfoEvent: MutableLiveData<Event<PurchaseInfo>> = MutableLiveData()

val purchaseInfoEvent: LiveData<Event<PurchaseInfo>>
    get() = _purchaseInfoEvent
