/*
 * Sends a user's feedback as one multipart request through mcDonalds.api, optionally attaching a
 * chosen file and a gzip of the app's local log database. sendFeedback runs on the IO dispatcher
 * and builds the parts in turn: the file, one text part summarising restaurant details, the
 * compressed logs, and a request type code. When the compressed logs exceed LOGS_SIZE_LIMIT, a
 * database copy made by copyDatabase is trimmed by shrinkLogsFile and compressed again. Temporary
 * files in the cache directory are deleted once the call ends.
 */
package ru.ralnotra.android.repository.feedback.impl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.domain.feedback.FeedbackRepository

/**
 * The application context is used only to locate the log database and the cache directory for
 * temporary files.
 */
class FeedbackRepositoryImpl(
    private val applicationContext: Context,
    private val mcDonalds: McDonalds
) : FeedbackRepository {

    override suspend fun sendFeedback(
        data: FeedbackData,
        mediaType: String?,
        file: File?,
        fileName: String?
    ): Result<Unit> = withContext(Dispatchers.IO) {
        var fileBody: MultipartBody.Part? = null

        // A null file, a directory or a missing path simply produces no attachment part.
        if (file?.isFile == true && file.exists()) {
            // A null mediaType becomes an empty string, which toMediaTypeOrNull turns into null,
            // so the part then carries no content type.
            val responseFileBody: RequestBody =
                file.asRequestBody((mediaType ?: "").toMediaTypeOrNull())
            var encodedFileName = "file"

            try {
                // The name is URL-encoded as UTF-8, so spaces become '+'; if encoding throws, the
                // default "file" is kept.
                encodedFileName = URLEncoder.encode(fileName ?: file.name, "utf-8")
            } catch (e: UnsupportedEncodingException) {
            }
            fileBody = MultipartBody.Part.createFormData(
                "files",
                encodedFileName,
                responseFileBody
            )
        }

        var restaurantData: RequestBody? = null

        data.restaurantData?.let {
            val restaurantDataParts = mutableListOf<String>()

            it.storeId?.let { storeId -> restaurantDataParts += "номер: $storeId" }
            it.address?.let { stAddress -> restaurantDataParts += "адрес: $stAddress" }
            it.city?.let { city -> restaurantDataParts += "город: $city" }

            // joinToString separates entries with ", ", so a storeId and a city give two labelled
            // entries; if every field is null, an empty text part is still sent.
            restaurantData = restaurantDataParts.joinToString().createPartFromString()
        }

        var logs: MultipartBody.Part? = null
        var logsGzipFile: File? = null
        var logLimitedFile: File? = null

        if (data.attachLogs) {
            // getDatabasePath only resolves a path, so the isFile check below confirms that the
            // database exists.
            val logFile = applicationContext.getDatabasePath("chucker.db")

            if (logFile?.isFile == true && logFile.exists()) {
                try {
                    logsGzipFile = File.createTempFile("logs_", ".gzip", applicationContext.cacheDir)
                    gzip(logFile, logsGzipFile)

                    if (logsGzipFile.isFile && logsGzipFile.exists()) {
                        // Example: a 40 MB database that compresses to 8 MB gives a factor of 4 /
                        // 8 × 40 = 20 MB. This assumes the copy compresses at about the same ratio
                        // after trimming.
                        if (logsGzipFile.length() > LOGS_SIZE_LIMIT) {
                            // Raw database size whose compressed form should come out at about 4 MB
                            val factor = 4 * 1024 * 1024f / logsGzipFile.length() * logFile.length()

                            // Trimming works on a copy, so the live database is not modified; if
                            // the copy fails, nothing is trimmed and the size check below decides.
                            val limitedFile = copyDatabase(logFile)
                            if (limitedFile != null) {
                                logLimitedFile = limitedFile
                                shrinkLogsFile(limitedFile, factor.toLong())
                                // Overwrites the oversized gzip in place, because FileOutputStream
                                // truncates its target.
                                gzip(limitedFile, logsGzipFile)
                            }
                        }

                        // Logs still over the limit after trimming are left out, and the request
                        // proceeds without them.
                        if (logsGzipFile.length() <= LOGS_SIZE_LIMIT) {
                            val responseLogBody: RequestBody =
                                logsGzipFile.asRequestBody("application/vnd.sqlite3".toMediaTypeOrNull())

                            logs = MultipartBody.Part.createFormData(
                                "files",
                                "logs.db.gzip",
                                responseLogBody
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure leaves logs null, so the feedback is still sent without logs.
                    logsGzipFile?.delete()
                }
            }
        }

        // A null feedbackType is sent as an empty text part.
        val requestType = when (data.feedbackType) {
            FeedbackData.FeedbackType.THANKS -> "1"
            FeedbackData.FeedbackType.STICKER_MANIA -> "4"
            FeedbackData.FeedbackType.APP_COMPLAINT -> "5"
            FeedbackData.FeedbackType.QUESTION -> "6"
            FeedbackData.FeedbackType.CLAIM -> "7"
            FeedbackData.FeedbackType.QUESTION_DELIVERY -> "8"
            FeedbackData.FeedbackType.CLAIM_DELIVERY -> "9"
            null -> ""
        }

        try {
            // The API call's return value becomes sendFeedback's result; its exceptions propagate
            // after the finally block runs.
            mcDonalds.api.sendFeedback(
                data.firstName.createPartFromString(),
                data.lastName.createPartFromString(),
                data.email.createPartFromString(),
                data.phone.createPartFromString(),
                data.message.createPartFromString(),
                requestType.createPartFromString(),
                restaurantData,
                logs,
                fileBody
            )
        } finally {
            // Temp files are removed once the API call finishes, whether it returns or throws.
            logsGzipFile?.delete()
            logLimitedFile?.delete()
        }
    }

    private fun String.createPartFromString(): RequestBody =
        this.toRequestBody("multipart/form-data".toMediaTypeOrNull())

    @Throws(IOException::class)
    private fun gzip(input: File, output: File) {
        FileInputStream(input).use { inputStream ->
            GZIPOutputStream(FileOutputStream(output)).use { outputStream ->
                inputStream.copyTo(outputStream, 1024)
            }
        }
    }

    /**
     * Keeps the newest rows of the transactions table whose summed request and response payload
     * sizes reach size and deletes the rest; every exception is swallowed.
     */
    private fun shrinkLogsFile(sourceFile: File, size: Long) {
        try {
            val sql = "transactions"
            val db = SQLiteDatabase.openDatabase(sourceFile.path, null, SQLiteDatabase.OPEN_READWRITE)
            val requestLimit = size
            var requestSizeCounter = 0L
            var lastReadDate = 0L

            @Suppress("SpellCheckingInspection")
            val requestDate = "requestDate"
            // Rows come newest first, so the budget is spent on the most recent traffic.
            val sendQuery = db.query(
                sql,
                arrayOf("id", "requestPayloadSize", "responsePayloadSize", requestDate),
                null,
                null,
                null,
                null,
                "$requestDate DESC"
            )

            sendQuery.use {
                // Example: with a limit of 100 and row sizes 60, 50 and 30, the loop stops after
                // the second row (counter 110), and lastReadDate holds that row's date.
                while (it.moveToNext() && requestSizeCounter < requestLimit) {
                    lastReadDate = it.getLong(it.getColumnIndexOrThrow(requestDate))
                    requestSizeCounter += it.getLong(it.getColumnIndexOrThrow("requestPayloadSize")) + it.getLong(
                        it.getColumnIndexOrThrow("responsePayloadSize")
                    )
                }
            }

            // A value of 0 means no row was read, so an empty table is left untouched.
            if (lastReadDate > 0) {
                db.beginTransaction()

                try {
                    // Deletes the row that crossed the budget together with every row dated at or
                    // before it, inside one transaction.
                    db.delete(sql, "$requestDate <= ?", arrayOf(lastReadDate.toString()))
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }

            db.close()
        } catch (e: Exception) {

        }
    }

    private fun copyDatabase(sourceFile: File): File? {
        // The file name is fixed, so each copy overwrites the previous one in the cache directory.
        val outputFile = File(applicationContext.cacheDir, "logs.db")

        // On any error the partial copy is deleted and null is returned, which skips trimming.
        return try {
            FileInputStream(sourceFile).channel.use { inputChannel ->
                FileOutputStream(outputFile).channel.use { outputChannel ->
                    outputChannel.transferFrom(inputChannel, 0, inputChannel.size())
                }
            }
            outputFile
        } catch (e: Exception) {
            outputFile.delete()
            null
        }
    }

    companion object {
        /**
         * Caps the compressed logs at 5 MB; trimming aims for about 4 MB to leave headroom below
         * this cap.
         */
        private const val LOGS_SIZE_LIMIT = 5 * 1024 * 1024L
    }
}
