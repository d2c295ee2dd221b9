package unnamed

import ru.ralnotra.android.common.model.Link

class LinkNavigationHandler(
    private val parent: MainScreenActivity
) : (Link) -> Unit {
    /**
     * The navigator is looked up on every call instead of being kept.
     */
    override fun invoke(link: Link) {
        parent.getNavigator(RestaurantNavigator::class.java).openLink(link)
    }
}
