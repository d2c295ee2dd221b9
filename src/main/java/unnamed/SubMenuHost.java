/*
 * Combines the MenuContainer contract with Android's SubMenu interface.
 */
package unnamed;

import android.view.SubMenu;

public interface SubMenuHost extends MenuContainer, SubMenu {
}
