/*
 * Thin pass-through that fetches a single FAQ content by numeric id from FaqRepository.
 */
package ru.ralnotra.android.domain.faq

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.faq.FaqContent

class GetFaqContentUseCase @Inject constructor(private val faqRepository: FaqRepository) {
    operator fun invoke(id: Long): LiveData<FaqContent?> {
        return faqRepository.getContentById(id)
    }
}
