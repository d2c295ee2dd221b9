/*
 * Forwards a category id to FaqRepository and returns the observable list of that category's FAQ
 * contents unchanged.
 */
package ru.ralnotra.android.domain.faq

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.faq.FaqContent

class GetFaqContentsUseCase @Inject constructor(private val faqRepository: FaqRepository) {

    operator fun invoke(categoryId: String): LiveData<List<FaqContent>> {
        return faqRepository.getContentsByCategoryId(categoryId)
    }
}
