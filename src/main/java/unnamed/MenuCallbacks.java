/*
 * Menu hooks: implementers must add items and handle selection, while the prepare and close hooks
 * default to doing nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void addMenuItems(Menu menu, MenuInflater menuInflater);

    boolean onItemSelected(MenuItem menuItem);

    default void prepareMenu(Menu menu) {}

    default void onMenuClosed(Menu menu) {}
}
