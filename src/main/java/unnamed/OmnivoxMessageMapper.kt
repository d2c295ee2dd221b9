/*
 * Holds two top-level constants, a helper that reads one display name from a content URI, and an
 * extension property that copies an API message response into the model message. Fields are copied
 * one to one, except that a blank reply link or photo becomes null.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import kotlin.time.Duration.Companion.seconds

import ru.ralnotra.android.common.model.omnivox.OmnivoxMessage
import ru.ralnotra.android.common.model.omnivox.OmnivoxMessageReply
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessageResponse

val initialIndex = 0
val timeoutMillis = 5.seconds

/**
 * Returns the display name of the content at [imageUri], or null if it is missing or blank.
 */
fun getDisplayName(resolver: ContentResolver, imageUri: Uri): String? {
    var c: Cursor? = null
    var res: String? = null
    try {
        c = resolver.query(imageUri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
        // A null cursor or a missing column gives -1, so the read is skipped and res stays null.
        val index = c?.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME) ?: -1
        if (index >= 0 && c?.moveToFirst() == true) res = c?.getString(index)
    } finally {
        // Runs whether or not query or getString throws, so a cursor that was opened is closed.
        c?.close()
    }
    return if (res.isNullOrBlank()) null else res
}

val OmnivoxMessageResponse.toOmnivoxMessage: OmnivoxMessage
    get() = OmnivoxMessage(
        id = id,
        created = created,
        text = text,
        direction = direction,
        reply = reply?.let {
            OmnivoxMessageReply(
                id = it.id,
                messageId = it.messageId,
                content = it.content,
                link = it.link?.takeUnless(CharSequence::isBlank),
                author = it.author
            )
        },
        read = read,
        photo = photo?.takeUnless(CharSequence::isBlank)
    )
