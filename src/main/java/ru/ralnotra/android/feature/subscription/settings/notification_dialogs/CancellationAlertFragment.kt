/*
 * Builds a cancellation notice dialog with a single button. It maps the message, title and
 * positive label from an AlertData into a NotificationParam and passes that, with a constructor
 * lambda, to the base class's create.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam

/**
 * Информация об отключении подписки
 */
internal class CancellationAlertFragment : NotificationDialogFragmentBase() {

    companion object {

        /**
         * Создание экземпляра диалога
         * @param alertData информация для показа в диалоге
         */
        fun create(alertData: AlertData): AppCompatDialogFragment = create(
            NotificationParam(
                message = alertData.message,
                title = alertData.title,
                negativeBtn = null,
                positiveBtn = alertData.positiveBtn
            )
        ) {
            // The lambda supplies the concrete fragment. Because negativeBtn is null, only the
            // positive button is requested.
            CancellationAlertFragment()
        }
    }
}
