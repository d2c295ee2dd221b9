/*
 * Creates an IMenuItemView for a parent view group through inflaterFor; SHARED holds one reusable
 * instance.
 */
package unnamed

import android.view.ViewGroup

class MenuItemViewFactory : Function1<ViewGroup, IMenuItemView> {

    override fun invoke(parent: ViewGroup): IMenuItemView = parent.inflaterFor()

    companion object {
        val SHARED = MenuItemViewFactory()
    }
}
