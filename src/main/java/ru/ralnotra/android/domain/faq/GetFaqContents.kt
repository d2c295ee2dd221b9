/*
 * Returns the repository's LiveData of FAQ content entries for one category, keyed by a string
 * category id, with no transformation.
 */
package ru.ralnotra.android.domain.faq

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.faq.FaqContent

class GetFaqContents @Inject constructor(
    private val faqRepository: FaqRepository
) {
    operator fun invoke(categoryId: String): LiveData<List<FaqContent>> {
        return faqRepository.getContentsByCategoryId(categoryId)
    }
}
