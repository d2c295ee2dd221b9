/*
 * Passes a lookup of one FAQ content entry by numeric id straight to the repository, whose
 * LiveData value may be null.
 */
package ru.ralnotra.android.domain.faq

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.faq.FaqContent

class GetFaqContent @Inject constructor(
    private val faqRepository: FaqRepository
) {
    operator fun invoke(id: Long): LiveData<FaqContent?> {
        return faqRepository.getContentById(id)
    }
}
