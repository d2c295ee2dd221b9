/*
 * Supplies the bottom-navigation resources to the shared navigation bar item layout. The parent
 * class asks for the default item margin dimension and the item layout through the two overrides
 * below.
 */
package unnamed;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

public final class BottomNavigationItemLayout extends NavigationBarItemLayout {
    @Override // unnamed.NavigationBarItemLayout
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override // unnamed.NavigationBarItemLayout
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavigationItemLayout(Context context) {
        super(context);
    }
}
