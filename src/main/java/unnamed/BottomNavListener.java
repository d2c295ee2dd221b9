/*
 * Maps a selected menu item to a tab on the main activity's view model. The item's resource id is
 * checked against five menu ids, and the matching NavigationTab is passed to selectTab.
 */
package unnamed;

import android.view.MenuItem;

import com.apegroup.mcdonaldsrussia.R;
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

public final class BottomNavListener implements NavigationBarView.b {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * An id outside the five listed changes nothing. Each branch fetches the view model through
     * the activity at call time.
     */
    public final void a(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menuMenu) {
            this.activity.getMainViewModel().selectTab(HostViewModel.NavigationTab.ORDERING);
        } else if (itemId == R.id.menuMap) {
            this.activity.getMainViewModel().selectTab(HostViewModel.NavigationTab.MAP);
        } else if (itemId == R.id.menuMore) {
            this.activity.getMainViewModel().selectTab(HostViewModel.NavigationTab.MORE);
        } else if (itemId == R.id.menuOffers) {
            this.activity.getMainViewModel().selectTab(HostViewModel.NavigationTab.OFFERS);
        } else if (itemId == R.id.menuStart) {
            this.activity.getMainViewModel().selectTab(HostViewModel.NavigationTab.START);
        }
    }
}
