/*
 * Opens links by passing each one to openLink with the wrapped linkHandler.
 */
package unnamed

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink

class LinkHandlerImpl(val linkHandler: LinkHandler) : LinkOpener {
    override fun open(link: Link) {
        openLink(link, linkHandler)
    }
}
