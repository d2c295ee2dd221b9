/*
 * Collects small helpers around an ActivityOptions. A subclass carries one ActivityOptions
 * instance. Two static setters forward either a background launch flag or an integer start mode to
 * the PendingIntent background activity settings of the options object they are given, which must
 * not be null.
 */
package unnamed;

import android.app.ActivityOptions;

/**
 * Wraps {@link ActivityOptions} and holds helpers for the background activity launch settings.
 */
public class ActivityLaunchOptions {
    public static final class WithActivityOptions extends ActivityLaunchOptions {
        public final ActivityOptions options;

        public WithActivityOptions(final ActivityOptions options) {
            this.options = options;
        }
    }

    public static final class BackgroundLaunchSetter {
        public static void setBackgroundLaunchAllowed(ActivityOptions options, boolean isAllowed) {
            options.setPendingIntentBackgroundActivityLaunchAllowed(isAllowed);
        }
    }

    public static final class BackgroundStartModeSetter {
        public static void setBackgroundStartMode(ActivityOptions options, int mode) {
            options.setPendingIntentBackgroundActivityStartMode(mode);
        }
    }
}
