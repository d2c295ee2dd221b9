/*
 * Asks the system to create a text/plain document titled with the input string. It returns the
 * chosen document's Uri, or null when the result is not OK or no intent comes back.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

class CreateTextDocumentContract : ActivityResultContract2<Any?, Any?>() {

    val mimeType = "text/plain"

    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(Intent.ACTION_CREATE_DOCUMENT)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_TITLE, input as String)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        intent.takeIf { resultCode == Activity.RESULT_OK }?.data

    override fun getSynchronousResult(
        context: Context,
        input: Any?
    ): ActivityResultContract2.SynchronousResult<Any?>? {
        // A non-String input fails this cast; otherwise null means no synchronous result, so the
        // activity is always launched.
        input as String
        return null
    }
}
