/*
 * Rebuilds the section list with the given promo data and emits it through the LiveData builder
 * scope.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.feature.offers.shared.sections.ISection

/**
 * Функция отдает эммиттеру, раскладку промо-секции
 * */
private suspend fun OfferSectionsBaseViewModel.emitPromoSection(scope: LiveDataScope<List<ISection>>, vo: PromoSectionVO) {
    scope.emit(updatePromoSection(vo))
}
