/*
 * Contract for submitting feedback with an optional token, file attachment and card number,
 * reporting the outcome as a Result.
 */
package ru.ralnotra.android.domain.feedback

import java.io.File
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.feedback.FeedbackData

interface FeedbackRepository {

    suspend fun sendFeedback(feedbackData: FeedbackData, token: String?, attachment: File?, cardNumber: String?): Result<Unit>
}
