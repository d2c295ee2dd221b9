/*
 * Exposes the FAQ categories for the currently selected city, and queries the repository again
 * whenever the selected city id changes.
 */
package ru.ralnotra.android.domain.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.domain.cities.GetSelectedCityId

class GetFaqCategories @Inject constructor(
    private val getSelectedCityId: GetSelectedCityId,
    private val faqRepository: FaqRepository
) {
    operator fun invoke(): LiveData<List<FaqCategory>> {
        // switchMap drops the previous city's source, and a null city id yields an empty list
        // instead of a repository call.
        return getSelectedCityId.invoke().switchMap { cityId ->
            cityId?.let { faqRepository.getCategories(it) } ?: MutableLiveData(listOf())
        }
    }
}
