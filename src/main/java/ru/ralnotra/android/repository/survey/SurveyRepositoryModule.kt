/*
 * Dagger module that builds a SurveyRepositoryImpl from the api object held by the injected
 * client, supplying it wherever SurveyRepository is requested.
 */
package ru.ralnotra.android.repository.survey

import dagger.Module
import dagger.Provides
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.domain.survey.SurveyRepository
import ru.ralnotra.android.repository.survey.impl.SurveyRepositoryImpl

/**
 * Module to provide [SurveyRepository].
 *
 */
@Module
class SurveyRepositoryModule {
    @Provides
    fun provideSurveyRepository(mcDonaldsApi: McDonalds): SurveyRepository =
        SurveyRepositoryImpl(mcDonaldsApi.api)
}
