package ru.ralnotra.android.feature.ordering.product

/**
 * Куда переходить, если продукт недоступен
 */
enum class UnavailabilityNavigation {
    /** Возвращаемся назад */
    INSTANT_BACK,

    /** Возвращаемся вверх */
    INSTANT_UP,

    /** Не реагируем */
    IGNORED
}
