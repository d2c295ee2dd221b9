/*
 * Runs a suspend block against a TextClassifier session kept in a shared helper, creating the
 * session on demand. Session lookup and creation happen under the helper's mutex, and the block
 * runs after the lock is released. Both steps have timeouts, so run returns null when either times
 * out or no session is available.
 */
package unnamed

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

public class RequireTextClassificationSession(
  private val helper: TextClassifierHelper,
  private val block: suspend TextClassifier.() -> Any
) {
  public suspend fun run(): Any? {
    // Reuse the current session while it is alive, otherwise create a new one under the lock.
    val classifier = helper.mutex.withLock {
      val current = helper.textClassifier
      if (current != null && !current.isDestroyed) {
        current
      } else {
        // Creation is limited to 300 ms while the lock is held; on timeout the classifier is null
        // and the block is skipped.
        withTimeoutOrNull<TextClassifier?>(300L) {
          getTextClassifier()
        }
      }
    }
    // The block gets 200 ms outside the lock, so callers may share one session at the same time.
    return withTimeoutOrNull(200L) { classifier?.block() }
  }

  private suspend fun getTextClassifier(): TextClassifier? {
    val textClassificationManager =
      helper.context.getSystemService(TextClassificationManager::class.java)
    // Only EditText and TextView settings are mapped; any other value throws.
    val widgetType = when (helper.settings) {
      TextClassifierDefaults.Widget.EditText -> TextClassifier.WIDGET_TYPE_EDITTEXT
      TextClassifierDefaults.Widget.TextView -> TextClassifier.WIDGET_TYPE_TEXTVIEW
      else -> throw NoWhenBranchMatchedException()
    }
    // Storing the new session in the helper lets later runs reuse it until it is destroyed.
    return textClassificationManager.createTextClassificationSession(
      TextClassificationContext.Builder(
        helper.context.packageName,
        widgetType,
      ).build()
    ).also { helper.textClassifier = it }
  }
}
