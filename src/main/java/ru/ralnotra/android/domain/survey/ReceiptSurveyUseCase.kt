/*
 * Looks up a survey URL for a receipt, using fn, fd and fp joined by underscores (e.g. 1_2_3) as
 * the repository key.
 */
package ru.ralnotra.android.domain.survey

import javax.inject.Inject

import ru.ralnotra.android.common.model.Receipt
import ru.ralnotra.android.common.model.Result

class ReceiptSurveyUseCase @Inject constructor(
    private val surveyRepo: SurveyRepository
) {
    suspend operator fun invoke(receipt: Receipt): Result<String> {
        val query = "${receipt.fn}_${receipt.fd}_${receipt.fp}"
        return surveyRepo.getSurveyUrl(query)
    }
}
