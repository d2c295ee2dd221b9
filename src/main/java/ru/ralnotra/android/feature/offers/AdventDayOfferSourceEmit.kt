/*
 * Rebuilds the section list with the given day offer and emits it through the LiveData builder
 * scope.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.feature.advent.dayoffer.DayOfferVO
import ru.ralnotra.android.feature.offers.shared.sections.ISection

/**
 * Функция отдает эммиттеру, раскладку секции адвента
 * */
private suspend fun OfferSectionsBaseViewModel.emitAdventDayOffer(scope: LiveDataScope<List<ISection>>, dayOffer: DayOfferVO) {
    // Suspends until the value is set.
    scope.emit(updateDayOfferSection(dayOffer))
}
