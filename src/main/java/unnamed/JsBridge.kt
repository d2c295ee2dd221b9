/*
 * Exposes postMessage to JavaScript in a WebView and passes each message string on to
 * messageObserver.
 */
package unnamed

import android.webkit.JavascriptInterface

class JsBridge(private val messageObserver: MessageHandler) {
    @JavascriptInterface
    fun postMessage(message: String) {
        messageObserver.invoke(message)
    }
}
