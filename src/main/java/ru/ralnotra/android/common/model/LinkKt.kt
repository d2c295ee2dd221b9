package ru.ralnotra.android.common.model

import unnamed.LinkRouter

/**
 * When openInBrowser is true the url goes to openInBrowser, otherwise to openInApp.
 */
fun Link.openLink(contentProvider: LinkRouter) {
    return when (openInBrowser) {
        true -> contentProvider.openInBrowser(url)
        else -> contentProvider.openInApp(url)
    }
}
