/*
 * Binds FeedbackRepository for Dagger by building FeedbackRepositoryImpl from the application
 * context and a McDonalds instance; @Reusable lets Dagger reuse an instance without tying it to a
 * scope.
 */
package ru.ralnotra.android.repository.feedback

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.domain.feedback.FeedbackRepository
import ru.ralnotra.android.repository.feedback.impl.FeedbackRepositoryImpl

@Module
class FeedbackRepositoryModule {

    @Provides
    @Reusable
    fun provideFeedbackRepository(
        app: Application,
        mcDonalds: McDonalds
    ): FeedbackRepository = FeedbackRepositoryImpl(app.applicationContext, mcDonalds)
}
