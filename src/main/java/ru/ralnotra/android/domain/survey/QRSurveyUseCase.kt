/*
 * Turns a scanned QR string into a survey URL: it parses the string with a new QRReceiptUseCase,
 * then passes the Receipt to ReceiptSurveyUseCase; parse errors are returned unchanged.
 */
package ru.ralnotra.android.domain.survey

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result

class QRSurveyUseCase @Inject constructor(
    private val receiptSurveyUseCase: ReceiptSurveyUseCase
) {
    suspend operator fun invoke(params: String): Result<String> {
        val receiptResult = QRReceiptUseCase().invoke(params)
        return when (receiptResult) {
            is Result.Success -> receiptSurveyUseCase.invoke(receiptResult.data)
            is Result.Error -> receiptResult
        }
    }
}
