/*
 * Declares read access to FAQ data as LiveData streams: categories for a page, contents within a
 * category, and one content item by numeric id.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.common.model.faq.FaqContent

interface FaqRepository2 {
    fun getCategories(pageId: String): LiveData<List<FaqCategory>>

    fun getContentsByCategory(categoryId: String): LiveData<List<FaqContent>>

    fun getContentById(id: Long): LiveData<FaqContent>
}
