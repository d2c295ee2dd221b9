/*
 * Dagger module for the FAQ feature that provides the FaqRepository and contributes a
 * SyncRepository for SyncFaqCategory to a multibound map keyed by model class. Both providers take
 * the category and content DAOs from the same McDonaldsDb. The repository's synchronizer is built
 * from the injected repository factory, and the second provider supplies the FAQ entry under the
 * SyncFaqCategory key.
 */
package ru.ralnotra.android.repository.faq

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.faq.FaqRepository
import ru.ralnotra.android.repository.faq.impl.FaqRepositoryImpl
import ru.ralnotra.android.sync.SyncFaqCategory
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRelatedProvider
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences
import ru.ralnotra.android.synchronization.SynchronizationComponent
import ru.ralnotra.android.synchronization.builder

@Module
class FaqRepositoryModule {

    /**
     * Reusable lets Dagger cache and share an instance but does not promise a single one, and each
     * creation builds a fresh synchronizer component.
     */
    @Provides
    @Reusable
    fun provideFaqRepository(
        appPreferences: AppPreferences,
        mcDonaldsDb: McDonaldsDb,
        repositoryFactory: SyncRelatedProvider.Factory<SyncRepository<*>>
    ): FaqRepository {
        val synchronizer = SynchronizationComponent
            .builder()
            .repositoryFactory(repositoryFactory)
            .build()
            .synchronizer()

        return FaqRepositoryImpl(
            mcDonaldsDb.faqCategoriesDao(),
            mcDonaldsDb.faqContentsDao(),
            appPreferences,
            synchronizer
        )
    }

    /**
     * IntoMap with SyncModelKey places this repository in the map under SyncFaqCategory, the same
     * class that FaqRepositoryImpl passes to sync and cleanSync.
     */
    @Provides
    @IntoMap
    @SyncModelKey(SyncFaqCategory::class)
    fun provideFaqSyncRepository(
        mcDonaldsDb: McDonaldsDb,
        mcDonaldsApi: McDonalds,
        appPreferences: AppPreferences,
        syncTimePrefs: SyncTimePreferences
    ): SyncRepository<*> {
        return FaqSyncRepository(
            FaqApi(mcDonaldsApi, appPreferences), mcDonaldsDb.faqCategoriesDao(), mcDonaldsDb.faqContentsDao(), syncTimePrefs
        )
    }
}
