package unnamed

import android.net.Uri
import java.io.FileNotFoundException

/**
 * Size of the file at [uri] in whole megabytes, or null when it cannot be opened.
 */
internal class GetFileSizeMbCoroutine(
    private val provider: GetFileSizeUseCase,
    private val uri: Uri
) {

    /**
     * Integer division truncates: 1,572,864 bytes gives 1, and anything under 1 MB gives 0.
     */
    suspend operator fun invoke(): Long? {
        return try {
            provider.context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize.div(1024).div(1024) }
        } catch (exception: FileNotFoundException) {
            // Also null when openFileDescriptor returns null, through the safe call.
            null
        }
    }
}
