package ru.ralnotra.android.feature.bigfest.daily

/**
 * The user-facing Russian labels for the morning and day offer groups and their time windows.
 */
internal const val BREAKFAST_OFFERS = "Акции утра"
internal const val LAUNCH_OFFERS = "Акции дня"
internal const val BREAKFAST_AVAILABLE_UNTIL = "Успей выбрать до 09:55"
internal const val LAUNCH_AVAILABLE_FROM = "Доступны с 10:00"
