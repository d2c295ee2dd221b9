/*
 * Passes each handled Link to openLink, together with the stored LinkRouter.
 */
package unnamed

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink

internal class LinkHandler(private val navigator: LinkRouter) : LinkCallback {

    override fun handleLink(link: Link) {
        link.openLink(navigator)
    }
}
