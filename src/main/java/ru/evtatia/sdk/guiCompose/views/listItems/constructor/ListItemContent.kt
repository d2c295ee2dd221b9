package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Конфигуратор конструктора ListItem
 *
 * @property contentElement Содержимое элемента списка
 * @property leftElement Элемент слева
 * @property rightElement Элемент справа
 * @property enabled Доступность элемента
 * @property hasDivider Отображать разделитель
 * @property onClick Обратный вызов на нажатие по элементу
 */
data class ListItemContent(
    val contentElement: ContentElement,
    val leftElement: LeftElement? = null,
    val rightElement: RightElement? = null,
    val enabled: Boolean = true,
    val hasDivider: Boolean = false,
    val onClick: () -> Unit = {}
)
