/*
 * Contract for FAQ queries, each answered as observable LiveData.
 */
package ru.ralnotra.android.domain.faq

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.common.model.faq.FaqContent

interface FaqRepository {

    fun getCategories(cityTag: String): LiveData<List<FaqCategory>>

    fun getContentsByCategoryId(categoryId: String): LiveData<List<FaqContent>>

    /**
     * Nullable value: observers must handle a missing content.
     */
    fun getContentById(id: Long): LiveData<FaqContent?>
}
