/*
 * Concrete client that McWebViewClient.create returns; it inherits all of its behaviour.
 */
package ru.ralnotra.android.feature.webview

internal class WebViewClientImpl(onPhoneRequest: (String) -> Unit) :
    WebViewFragment.McWebViewClient(onPhoneRequest)
