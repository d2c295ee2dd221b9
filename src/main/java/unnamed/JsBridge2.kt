/*
 * Exposes native actions to WebView JavaScript: opening a link outside, sending analytics events
 * and two navigation jumps. Each method forwards to a callback or tracker held by the injected
 * holders.
 */
package unnamed

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject

class JsBridge2(
  private val analyticsManager: AnalyticsTrackerHolder,
  private val appLinkController: HwHolder,
  private val navigationController: DependencyPair2,
) {
  @JavascriptInterface
  fun openInBrowser(url: String?) {
    // A null url is ignored without any signal back to the page.
    if (url != null) {
      appLinkController.delegate.invoke(url)
    }
  }

  @JavascriptInterface
  fun recordEvent(eventName: String?, eventJsonData: String?) {
    if (eventName != null) {
      val attributes = mutableMapOf<String, Any>()

      if (eventJsonData != null) {
        // Malformed JSON is swallowed, and the event is still tracked with whatever keys were
        // copied before the error. For example, "{\"a\":1}" gives {a=1}, while "oops" gives an
        // empty map.
        try {
          val jsonData = JSONObject(eventJsonData)
          jsonData.keys().forEach { key ->
            jsonData.opt(key)?.let {
              attributes[key] = it
            }
          }
        } catch (ignored: JSONException) {
        }
      }

      // Runs only for a non-null name, and a null payload still sends an empty attribute map.
      analyticsManager.dependency.trackEvent(eventName, attributes)
    }
  }

  @JavascriptInterface
  fun toLoyaltyBalance() {
    navigationController.service.invoke()
  }

  @JavascriptInterface
  fun toQuestionsAndAnswers() {
    navigationController.store.invoke()
  }
}
