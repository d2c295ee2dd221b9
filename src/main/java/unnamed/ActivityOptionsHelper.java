/*
 * Sets the pending-intent background activity start mode of the given options to 3 and returns
 * what the setter returns.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static ActivityOptions withBackgroundStartMode(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(3);
    }
}
