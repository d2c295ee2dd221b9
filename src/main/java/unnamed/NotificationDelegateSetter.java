/*
 * Registers the package named in the call as this app's notification delegate through
 * NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;

public final class NotificationDelegateSetter {

    public static void setGmsDelegate(NotificationManager col) {
        col.setNotificationDelegate("com.google.android.gms");
    }
}
