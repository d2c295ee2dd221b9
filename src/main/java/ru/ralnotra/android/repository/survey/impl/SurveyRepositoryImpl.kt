/*
 * Fetches a survey link for the given receipt data through the API and unwraps the response. A
 * success carrying a non-null link becomes Success(link), a success with a null link becomes
 * Error(ConflictFailure.Empty), and an API error is passed back unchanged. The two methods call
 * different API endpoints. getSurveyUrl moves the call to Dispatchers.IO, while getSurveyUrlNew
 * runs on the caller's dispatcher.
 */
package ru.ralnotra.android.repository.survey.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.request.SurveyRequest
import ru.ralnotra.android.domain.survey.SurveyRepository

class SurveyRepositoryImpl(private val api: McDonaldsApi) : SurveyRepository {

    override suspend fun getSurveyUrl(receiptData: String): Result<String> = withContext(Dispatchers.IO) {
        when (val response = api.getSurveyUrl(SurveyRequest(receiptData))) {
            is Result.Success -> {
                val surveyUrl = response.data.link
                if (surveyUrl != null) Result.Success(surveyUrl) else Result.Error(ConflictFailure.Empty)
            }
            is Result.Error -> response
        }
    }

    /**
     * Same unwrapping as getSurveyUrl, but without withContext, so the API call runs wherever the
     * caller's coroutine already is.
     */
    override suspend fun getSurveyUrlNew(receiptData: String): Result<String> {
        return when (val response = api.getLinkForSurvey(SurveyRequest(receiptData))) {
            is Result.Success -> {
                val surveyUrl = response.data.link
                if (surveyUrl != null) Result.Success(surveyUrl) else Result.Error(ConflictFailure.Empty)
            }
            is Result.Error -> response
        }
    }
}
