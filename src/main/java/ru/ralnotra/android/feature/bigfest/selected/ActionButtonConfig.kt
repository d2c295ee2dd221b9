package ru.ralnotra.android.feature.bigfest.selected

import ru.ralnotra.android.common.ui.IResourceString

/**
 * Настройка отображения кнопки-действия.
 */
sealed interface ActionButtonConfig {

    /**
     * Скрыть кнопку действия.
     */
    object Hidden : ActionButtonConfig

    /**
     * Показать кнопку действия.
     * @param label текст на кнопке
     * @param action действие при нажатии на кнопку
     */
    class Visible(val label: IResourceString, val action: () -> Unit) : ActionButtonConfig
}
