package ru.ralnotra.domain.files

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use-case для преобразования [Uri] в [File].
 */
class UriToFileUseCase @Inject constructor(
    private val context: Context,
    private val getFileNameUseCase: GetFileNameUseCase
) {

    /**
     * Возвращает [File] по его [uri].
     *
     * @return Новый временный файл с содержимым [uri]; null, если после копирования
     * файл не существует или не является обычным файлом.
     */
    suspend operator fun invoke(uri: Uri): File? = withContext(Dispatchers.IO) {
        val fileName = getFileNameUseCase(uri)
        // The display name is only a prefix; the name gets a random part and, with a null suffix,
        // ".tmp", so repeated calls never overwrite each other.
        val tempFile = File.createTempFile(fileName.padEnd(3, '_'), null, context.cacheDir)
        copyFile(context, uri, tempFile)
        // A file still exists when the input stream was null, so the result can be an empty file
        // rather than null.
        if (tempFile.exists() && tempFile.isFile) tempFile else null
    }

    private suspend fun copyFile(context: Context, uri: Uri, file: File) {
        withContext(Dispatchers.IO) {
            // openInputStream may return null; the output file is created beforehand either way.
            val inputStream = context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(file)
            inputStream?.use { input ->
                outputStream.use { output ->
                    input.copyTo(output, 1024)
                }
                input.close()
            }
            outputStream.close()
        }
    }
}
