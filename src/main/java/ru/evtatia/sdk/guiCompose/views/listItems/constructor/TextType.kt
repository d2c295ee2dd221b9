package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Стиль шрифта текста элемента списка
 */
enum class TextType {
    PRIMARY,
    SECONDARY
}
