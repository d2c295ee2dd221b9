/*
 * Data source contract for survey URLs, looked up by receipt key or entry id.
 */
package ru.ralnotra.android.domain.survey

import ru.ralnotra.android.common.model.Result

interface SurveyRepository {
    suspend fun getSurveyUrl(receiptKey: String): Result<String>
    suspend fun getSurveyUrlNew(uniqueEntryId: String): Result<String>
}
