/*
 * Shows a sticker deletion error as a notification dialog with the error's title and message and
 * one positive button labelled with a common alert action string.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card.delete

import androidx.appcompat.app.AppCompatDialogFragment

import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam

/**
 * Диалог с ошибкой удаления стикера
 */
internal class StickerDeletionErrorDialogFragment : NotificationDialogFragmentBase() {
    /**
     * create hands the base class the notification parameters and a lambda that builds this
     * subclass, and returns the result as an AppCompatDialogFragment.
     */
    companion object {

        /**
         * Создать диалог
         * @param errorMessage Сообщение об ошибке
         * @return Новый фрагмент
         */
        fun create(errorMessage: ErrorMessage): AppCompatDialogFragment =
            NotificationDialogFragmentBase.create(
                params = NotificationParam(
                    message = errorMessage.message,
                    title = errorMessage.title,
                    positiveBtn = R.string.common_ui_alert_action.resourceString
                )
            ) { StickerDeletionErrorDialogFragment() }
    }
}
