/*
 * Moves the notifications screen forward. Each click asks the fragment it holds for its navigator
 * and calls navigateNext on that navigator.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener8 implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public ButtonClickListener8(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationsFragment notificationsFragment = this.fragment;
        notificationsFragment.getNavigator().navigateNext();
    }
}
