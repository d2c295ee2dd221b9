package ru.ralnotra.android.feature.bigfest.selected

/**
 * Shared with the expired view model; renaming a value changes the reported analytics screen name.
 */
const val SURPRISE_SCREEN_NAME = "BigfestSecretOffer"
const val MORNING_SCREEN_NAME = "BigfestMorningOffer"
const val DAILY_SCREEN_NAME = "BigfestDailyOffer"
const val BONUSES_SCREEN_NAME = "BigfestSecretBonuses"
