/*
 * Fetches a survey URL for a unique entry id through the repository's getSurveyUrlNew.
 */
package ru.ralnotra.android.domain.survey

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.ralnotra.android.common.model.Result

class GetLinkForSurveyUseCase @Inject constructor(
    private val surveyRepo: SurveyRepository
) {
    suspend operator fun invoke(uniqueEntryId: String): Result<String> {
        // The repository call runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            surveyRepo.getSurveyUrlNew(uniqueEntryId)
        }
    }
}
