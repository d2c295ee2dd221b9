/*
 * Serves FAQ data as LiveData from DAOs and ties categories to the city stored in preferences.
 * When the city changes, stored categories are deleted and fully resynchronized before the DAO
 * stream is emitted. Otherwise the stored stream is emitted first and a sync runs afterwards.
 * Contents come straight from the contents DAO without any synchronization.
 */
package ru.ralnotra.android.repository.faq.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.common.model.faq.FaqContent
import ru.ralnotra.android.datasource.db.dao.FaqCategoriesDao
import ru.ralnotra.android.datasource.db.dao.FaqContentsDao
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.faq.FaqRepository
import ru.ralnotra.android.sync.SyncFaqCategory
import ru.ralnotra.android.synchronization.Synchronizer

class FaqRepositoryImpl(
    private val categoriesDao: FaqCategoriesDao,
    private val contentsDao: FaqContentsDao,
    private val appPreferences: AppPreferences,
    private val synchronizer: Synchronizer
) : FaqRepository {

    override fun getCategories(cityId: String): LiveData<List<FaqCategory>> {
        return liveData {
            // Suspends until the preference yields its first value, and a null or different city
            // takes the reset path.
            val prefFaqCityId: String? = appPreferences.faqCityId.asFlow().first()
            // Any failure while resetting emits an empty list and stops, so the city preference is
            // updated only after both deleteAll and cleanSync succeed.
            if (prefFaqCityId != cityId) {
                try {
                    withContext(Dispatchers.IO) {
                        categoriesDao.deleteAll()
                    }
                } catch (ex: Exception) {
                    emit(emptyList())
                    return@liveData
                }
                try {
                    synchronizer.cleanSync(SyncFaqCategory::class.java)
                } catch (ex: Exception) {
                    emit(emptyList())
                    return@liveData
                }
                try {
                    appPreferences.faqCityId.value = cityId
                    emitSource(categoriesDao.getCategories())
                } catch (ex: Exception) {
                    emit(emptyList())
                }
            } else {
                // Stored categories are shown before sync runs, and sync errors are swallowed so
                // that the stored list stays visible.
                emitSource(categoriesDao.getCategories())
                try {
                    synchronizer.sync(SyncFaqCategory::class.java)
                } catch (ex: Exception) {
                    // ignored
                }
            }
        }
    }

    override fun getContentsByCategoryId(id: String): LiveData<List<FaqContent>> {
        return contentsDao.getContentsByCategory(id)
    }

    override fun getContentById(contentId: Long): LiveData<FaqContent?> {
        return contentsDao.getContentById(contentId)
    }
}
