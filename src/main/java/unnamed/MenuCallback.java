/*
 * Callback for two menu events: an item being expanded and a menu item being clicked.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onItemExpanded(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);

    void onMenuItemClicked(androidx.appcompat.view.menu.f menu, MenuItem item);
}
