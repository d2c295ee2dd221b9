/*
 * An open, empty WebViewClient subclass whose callbacks keep the platform defaults.
 */
package unnamed

import android.webkit.WebViewClient

public open class DefaultWebViewClient : WebViewClient()
