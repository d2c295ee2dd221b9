/*
 * Touch listener that collapses the restaurant details bottom panel when a press lands above the
 * panel's content while the panel is expanded.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class BottomSlideTouchListener implements View.OnTouchListener {
    public final RestaurantDetailsFragment host;

    public BottomSlideTouchListener(RestaurantDetailsFragment restaurantDetailsFragment) {
        this.host = restaurantDetailsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = RestaurantDetailsFragment.INITIAL_INDEX;
        RestaurantDetailsFragment restaurantDetailsFragment = this.host;
        BottomSlideView bottomSlideView = restaurantDetailsFragment.bottomSlideView;
        // Nothing happens while the fragment has no bottom slide view or no panel content view.
        if (bottomSlideView != null) {
            View view2 = restaurantDetailsFragment.panelContent;
            // A press above the panel collapses it
            if (view2 != null && motionEvent.getAction() == 0 && motionEvent.getY() < view2.getTop() && !bottomSlideView.isCollapsed()) {
                bottomSlideView.collapse();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after any collapse.
        return false;
    }
}
