/*
 * Checks a picked file's size before attaching and uploading it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.net.Uri
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.withContext

suspend fun FeedbackViewModel.onFileSelected(uri: Uri) {
    // The size lookup runs on the IO dispatcher, off the caller's thread.
    val size: Long? = withContext(Dispatchers.IO) { feedbackSender.getFileSizeMb(uri) }
    when {
        size == null -> showSizeError(R.string.feature_feedback_file_error)
        // A size of exactly 5 is already rejected.
        size >= 5L -> showSizeError(R.string.feature_feedback_file_size_error)
        else -> {
            // The URI is stored on the companion, so it is shared by every instance.
            FeedbackViewModel.attachedUri = uri
            uploadPhoto(uri)
        }
    }
}
