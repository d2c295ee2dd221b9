/*
 * Puts the text on the system clipboard as a labelled plain-text clip.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.apegroup.mcdonaldsrussia.R

private class ClipboardCopier(private val context: Context) : Function1<String, Unit> {
    override fun invoke(text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip: ClipData = ClipData.newPlainText(
            context.getString(R.string.feature_chat_clipboard_label), text
        )

        clipboardManager.setPrimaryClip(clip)

        // From Android 13 the system shows its own copy confirmation, so the toast appears only on
        // earlier versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(context, R.string.feature_chat_message_copied, Toast.LENGTH_SHORT).show()
        }
    }
}
