package ru.ralnotra.android.feature.monopoly.prize.partner.card.delete

import ru.ralnotra.android.common.ui.ErrorMessage

/**
 * Навигатор функционала удаления стикера партнера
 */
interface DeleteStickerNavigator {

    /**
     * Закрыть баннер удаления стикера
     * @param success Признак успешности удаления стикера
     */
    fun closeDeleteStickerNotification(
        success: Boolean
    )

    /**
     * Показать ошибку удаления стикера
     */
    fun showDeletionErrorAlert(errorMessage: ErrorMessage)
}
