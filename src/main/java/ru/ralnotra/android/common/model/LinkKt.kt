package ru.ralnotra.android.common.model

import ru.ralnotra.android.common.util.LinkNavigationHelper

/**
 * When openInBrowser is true the url goes to the browser, otherwise to a custom tab.
 */
fun Link.openLink(contentProvider: LinkNavigationHelper) {
    when (openInBrowser) {
        true -> contentProvider.openLinkInBrowser(url)
        else -> contentProvider.openLinkInCustomTabs(url)
    }
}
