/*
 * Clears the timing notification: whenever a Unit arrives, the mediator's value becomes null, so
 * observers see no notification.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class OrderingCatalogViewModelTimingNotificationClearer(
    private val thisApply: MediatorLiveData<NotificationData>
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        thisApply.value = null
    }
}
