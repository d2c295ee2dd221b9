@file:JvmName("RestaurantOrderingServiceKt")

package ru.ralnotra.android.common.model.restaurants

/**
 * Each value is a single bit, so flags combine in RestaurantExt.flags and are tested with `flags
 * and X != 0`; no constant here uses 1.
 */
internal const val ORDERING_SERVICE_AUTO = 2

internal const val ORDERING_SERVICE_CAFE = 4

/**
 * Рестрован предоставляет возможность куб-сайда
 */
internal const val ORDERING_SERVICE_CURBSIDE = 8

/**
 * Рестрован предоставляет возможность доставки на стол
 */
internal const val ORDERING_SERVICE_TABLE = 16

/**
 * Рестрован предоставляет возможность выдачи на поднос
 */
internal const val ORDERING_SERVICE_COUNTER_TRAY = 32

/**
 * Рестрован предоставляет возможность выдачи в пакете
 */
internal const val ORDERING_SERVICE_COUNTER_BAG = 64

/**
 * Рестрован предоставляет возможность ночного окна
 */
internal const val ORDERING_SERVICE_NIGHT_WINDOW = 128

internal const val ORDERING_SERVICE_LOCKER = 256
