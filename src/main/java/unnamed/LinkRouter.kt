package unnamed

import android.content.Context
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper

/** Opens links: in the app (a custom tab) or in the browser. */
class LinkRouter(context: Context) {

    private val helper = LinkNavigationHelper(context)

    fun openInApp(url: String) {
        helper.openLinkInCustomTabs(url)
    }

    fun openInBrowser(url: String) {
        helper.openLinkInBrowser(url)
    }

    fun open(link: Link) {
        link.openLink(helper)
    }
}
