/*
 * Turns each timing state into the notification the catalog shows and writes it straight into the
 * mediator. An empty state clears it, a menu change gives an info note, and missing or blacklisted
 * ordering gives an alert.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.ordering.TimingState
import ru.ralnotra.android.feature.ordering.R

internal class OrderingCatalogViewModelTimingNotificationMapper(
    private val thisApply: MediatorLiveData<NotificationData>
) : Lambda<Unit>(1), (TimingState) -> Unit {
    override fun invoke(state: TimingState) {
        thisApply.value= when (state) {
            is TimingState.Empty -> {
                // Null removes any notification left over from an earlier state.
                null
            }
            is TimingState.MenuChange -> {
                // The format arguments are passed as the menu change time and then the
                // order-before time, so the resource's placeholders must expect them in that
                // order.
                NotificationData(
                    R.drawable.feature_ordering_ic_info_black,
                    ResourceString(
                        R.string.feature_ordering_menu_type_info,
                        formatArgs = arrayOf(
                            state.menuChangeTime,
                            state.orderBefore
                        )
                    )
                )
            }
            is TimingState.NoOrderingService -> {
                NotificationData(
                    R.drawable.feature_ordering_ic_alert_black,
                    ResourceString(R.string.feature_ordering_restaurant_no_ordering)
                )
            }
            is TimingState.OrderingBlacklisted -> {
                NotificationData(
                    R.drawable.feature_ordering_ic_alert_black,
                    ResourceString(R.string.feature_ordering_restaurant_blacklisted_message)
                )
            }
        }
    }
}
