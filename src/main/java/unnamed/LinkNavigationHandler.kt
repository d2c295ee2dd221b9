/*
 * Opens each link it receives through the restaurant navigator obtained from the parent activity,
 * and holds no other state.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import ru.ralnotra.android.common.model.Link

class LinkNavigationHandler(
    private val parent: MainActivityCore
) : (Link) -> Unit {
    override fun invoke(link: Link) {
        parent.getNavigator(RestaurantNavigator::class.java).openLink(link)
    }
}
