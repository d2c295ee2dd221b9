/*
 * Wraps WebView so that, from construction on, it can take focus, including in touch mode.
 */
package ru.ralnotra.android.feature.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class McWebView(
    context: Context, attrs: AttributeSet?
) : WebView(context, attrs, 0, 0) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }
}
