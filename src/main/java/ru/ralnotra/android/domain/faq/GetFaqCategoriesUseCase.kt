/*
 * Exposes FAQ categories for whichever city is currently selected, re-querying the repository
 * whenever the selected city changes.
 */
package ru.ralnotra.android.domain.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class GetFaqCategoriesUseCase @Inject constructor(
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val faqRepository: FaqRepository
) {

    operator fun invoke(): LiveData<List<FaqCategory>> {
        // switchMap drops the previous repository source on each new city id; a null id yields an
        // empty list instead of a query.
        return getSelectedCityIdUseCase().switchMap { cityId ->
            cityId?.let { faqRepository.getCategories(it) } ?: MutableLiveData(emptyList())
        }
    }
}
