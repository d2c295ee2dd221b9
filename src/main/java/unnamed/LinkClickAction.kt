/*
 * Function object that opens each link it receives through the given LinkRouter; the fragment
 * passes it to an EventObserver.
 */
package unnamed

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink

class LinkClickAction(private val linkRouter: LinkRouter) : (Link) -> Unit {

    override fun invoke(link: Link) {
        linkRouter.open(link)
    }
}
