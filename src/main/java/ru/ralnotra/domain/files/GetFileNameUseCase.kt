package ru.ralnotra.domain.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use-case для получения названия файла по его Uri.
 */
class GetFileNameUseCase @Inject constructor(
    private val context: Context
) {

    /**
     * Возвращает название для файла по его [uri].
     *
     * @return Название файла, если найден в [Uri], либо пустая строка.
     */
    suspend operator fun invoke(uri: Uri): String = withContext(Dispatchers.IO) {
        // Stays empty when the query gives no cursor or no first row, so callers get "" rather
        // than null.
        var fileName = ""
        val cursor = context.contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        if (cursor?.moveToFirst() == true) {
            // Column 0 is DISPLAY_NAME, the only column in the projection.
            fileName = cursor.getString(0)
        }
        // Closed on both paths; a null cursor needs no closing.
        cursor?.close()
        fileName
    }
}
