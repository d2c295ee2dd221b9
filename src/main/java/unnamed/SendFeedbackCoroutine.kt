/*
 * Sends one feedback form as a multipart request. An optional attached file, a comma-joined
 * summary of restaurant details, a numeric request type code and the sender's text fields become
 * request bodies. These are passed to the feedback service, and its result is returned as it is.
 */
package unnamed

import ru.ralnotra.android.repository.feedback.impl.FeedbackRepositoryImpl

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.common.model.feedback.FeedbackData.FeedbackType

suspend fun FeedbackRepositoryImpl.sendFeedback(
    file: File?,
    fileMimeType: String?,
    fileName: String?,
    feedback: FeedbackData
): Unit? {
    var imageData: MultipartBody.Part? = null
    // The attachment is built only for an existing regular file; otherwise image stays null.
    if (file != null && file.isFile && file.exists()) {
        // A null mime type becomes an empty string, which toMediaTypeOrNull turns into null,
        // leaving the body without a media type.
        val requestBody = file.asRequestBody(fileMimeType.orEmpty().toMediaTypeOrNull())
        val encodedFileName = try {
            // Uses the given name, or the file's own name if none is given, URL-encoded as UTF-8.
            // If encoding fails, the literal name file is used.
            URLEncoder.encode(fileName ?: file.name, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            "file"
        }
        imageData = MultipartBody.Part.createFormData("files", encodedFileName, requestBody)
    }

    // Only the details that are present are listed. For example, storeId 12 and city Omsk with no
    // address gives "номер: 12, город: Omsk". With no restaurant data the field is null, and with
    // all details null it is an empty body.
    val additionalInfo = feedback.restaurantData?.let { restaurantData ->
        with(mutableListOf<String>()) {
            restaurantData.storeId?.let { add("номер: $it") }

            restaurantData.address?.let { add("адрес: $it") }

            restaurantData.city?.let { add("город: $it") }

            joinToString().toRequestBody()
        }
    }

    // Maps each feedback type to its service code, and a null type sends an empty string.
    val requestType = when (feedback.type) {
        null -> {
            ""
        }
        FeedbackType.THANKS -> {
            "1"
        }
        FeedbackType.CLAIM -> {
            "7"
        }
        FeedbackType.STICKER_MANIA -> {
            "4"
        }
        FeedbackType.APP_COMPLAINT -> {
            "5"
        }
        FeedbackType.QUESTION -> {
            "6"
        }
        FeedbackType.QUESTION_DELIVERY -> {
            "8"
        }
        FeedbackType.CLAIM_DELIVERY -> {
            "9"
        }
    }

    return api.feedbackService.sendFeedback(
        userInput = feedback.message.toRequestBody(),
        name = feedback.name.toRequestBody(),
        phone = feedback.phone.toRequestBody(),
        email = feedback.email.toRequestBody(),
        requestType = requestType.toRequestBody(),
        additionalInfo = additionalInfo,
        system = null,
        image = imageData
    )
}
