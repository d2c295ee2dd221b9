package ru.ralnotra.android.feature.ordering.product

/**
 * Куда надо идти после добавления продукта в корзину
 */
enum class PostAddNavigation {
    /** Возвращаемся назад */
    BACK,
    /** Возвращаемся вверх */
    UP,
    /** Переходим к заказу */
    TO_ORDERING
}
