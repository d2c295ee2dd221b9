/*
 * Drops null URLs coming from page script and hands every other URL to the click callback.
 */
package ru.ralnotra.android.feature.webview

internal class LinkJsInterface(
    private val onLinkCLick: (String) -> Unit
) {

    fun openInBrowser(url: String?) {
        url ?: return
        onLinkCLick(url)
    }
}
