package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Стили содержимого элемента списка
 */
sealed class ContentElement {
    /**
     * Описание содержимого элемента списка
     * Тип [TextType.PRIMARY] по умолчанию
     *
     * @property title Заголовок
     * @property titleType Стиль шрифта заголовка
     */
    data class Default(
        val title: String,
        val titleType: TextType = TextType.PRIMARY
    ) : ContentElement()
    
    /**
     * Описание содержимого большого элемента списка
     * Тип [TextType.PRIMARY] по умолчанию
     *
     * @property title Заголовок
     * @property subtitle Подзаголовок
     * @property titleType Стиль шрифта заголовка
     */
    data class Large(
        val title: String,
        val subtitle: String,
        val titleType: TextType = TextType.PRIMARY
    ) : ContentElement()
}
