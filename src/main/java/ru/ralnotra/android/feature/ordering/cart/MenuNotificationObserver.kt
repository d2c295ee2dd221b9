/*
 * Pushes the menu notification row into the given live data each time a timing state arrives. Only
 * a menu change state produces a row: an important notification built from its menu change time
 * and its order-before time. Any other state, or null, sets the value to null and so clears the
 * notification.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.ordering.TimingState
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.NotificationItem

internal class MenuNotificationObserver(
    private val data: MediatorLiveData<NotificationItem>
) : (TimingState?) -> Unit {

    override fun invoke(
        timingState: TimingState?
    ) {
        // Assigning value goes through LiveData setValue, so this observer must be invoked on the
        // main thread.
        data.value = timingState?.toResourceString()?.let { message ->
            NotificationItem(
                id = "menu_notification",
                description = message,
                important = true
            )
        }
    }

    private fun TimingState.toResourceString(): ResourceString? {
        return when (this) {
            is TimingState.MenuChange -> ResourceString(
                R.string.feature_ordering_menu_type_info,
                menuChangeTime,
                orderBefore
            )

            else -> null
        }
    }
}
