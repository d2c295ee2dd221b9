/*
 * A callback that receives the Link the user selected.
 */
package unnamed

import ru.ralnotra.android.common.model.Link

interface LinkCallback {
    fun onLinkSelected(link: Link)
}
