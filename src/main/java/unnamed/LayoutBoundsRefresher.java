/*
 * Goes through every entry of AndroidComposeView.S0 while holding its monitor and passes each
 * view's root to AndroidComposeView.N. On older releases this happens only when the view's
 * show-layout-bounds value has changed.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Refreshes the layout-bounds state of every attached compose view.
 */
public final class LayoutBoundsRefresher implements Runnable {

    @Override
    public final void run() {
        synchronized (AndroidComposeView.S0) {
            int SDK_INT = Build.VERSION.SDK_INT;

            // On API 29 and below, the flag is re-read from AndroidComposeView.a.a() and compared
            // with the old value, so a root goes to N only when the value changed. Newer releases
            // pass every root.
            if (SDK_INT <= 29) {
                int i = 0;
                for (int i2 = AndroidComposeView.S0.b; i < i2; i++) {
                    AndroidComposeView owner = (AndroidComposeView) AndroidComposeView.S0.a[i];
                    boolean showLayoutBounds = owner.getShowLayoutBounds();
                    Class<?> propertiesClass = AndroidComposeView.P0;
                    owner.setShowLayoutBounds(AndroidComposeView.a.a());
                    if (showLayoutBounds != owner.getShowLayoutBounds()) {
                        AndroidComposeView.N(owner.getRoot());
                    }
                }
            } else {
                int i3 = 0;
                for (int i4 = AndroidComposeView.S0.b; i3 < i4; i4 = i4) {
                    AndroidComposeView owner2 = (AndroidComposeView) AndroidComposeView.S0.a[i3];
                    AndroidComposeView.N(owner2.getRoot());
                    i3++;
                }
            }
            n8i a = n8i.a;
        }
    }
}
