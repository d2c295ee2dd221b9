/*
 * Fetches the system clipboard service from the given context at construction.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

class ClipboardAdapter(context: Context) : ClipboardReader {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
