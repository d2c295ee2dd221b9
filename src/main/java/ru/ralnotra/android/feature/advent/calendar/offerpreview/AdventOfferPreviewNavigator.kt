package ru.ralnotra.android.feature.advent.calendar.offerpreview

/**
 * Навигация экрана [AdventOfferPreviewFragment].
 */
interface AdventOfferPreviewNavigator {

    /**
     * Переход на экран открывания оффера дня.
     */
    fun goToOfferOpener(parentScreenName: String)
}
