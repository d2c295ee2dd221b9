/*
 * Uploads an image picked by content Uri as a file for a claim. The Uri is turned into a local
 * file, with a conflict Empty error if that fails, and its MIME type and name are read. Files over
 * the size limit are refused with FileSizeError. After an upload that fails with a request error,
 * the stickers are refreshed before the failure is returned.
 */
package ru.ralnotra.android.domain.monopoly

import android.content.Context
import android.net.Uri

import java.io.File

import javax.inject.Inject

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.ImageType
import ru.ralnotra.domain.files.GetFileNameUseCase
import ru.ralnotra.domain.files.UriToFileUseCase

class SendFormFileUseCase @Inject constructor(
    private val context: Context,
    private val uriToFileUseCase: UriToFileUseCase,
    private val getFileNameUseCase: GetFileNameUseCase,
    private val monopolyRepository: MonopolyRepository
) {

    suspend operator fun invoke(
        params: Params,
    ): Result<String> {
        // The resolver's MIME type, such as image/jpeg, goes to the repository as the extension,
        // and an unknown type becomes an empty string.
        val fileExtension: String = context.contentResolver.getType(params.uri) ?: ""
        val imageFile = uriToFileUseCase(params.uri) ?: return Result.Error(ConflictFailure.Empty)
        val filename = getFileNameUseCase(params.uri)
        if (imageFile.length() > MAX_FILE_LENGTH) return Result.Error(FileSizeError)

        val result = monopolyRepository.sendFormFile(
            params.claimId,
            params.imageType,
            fileExtension,
            imageFile,
            filename
        )

        if (result is Result.Error && result.failure is IOFailure.RequestError) {
            monopolyRepository.updateStickers()
        }
        return result
    }

    data class Params(
        val claimId: String,
        val imageType: ImageType,
        val uri: Uri
    )

    object FileSizeError : Failure.FeatureFailure()

    companion object {
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes; a file of exactly this size still passes, because the
         * check is strictly greater.
         */
        private const val MAX_FILE_LENGTH = 5 * 1024 * 1024 // 5mb
    }
}
