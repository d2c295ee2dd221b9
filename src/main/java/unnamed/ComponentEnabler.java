/*
 * Turns an app component on or off in the package manager, skipping the write when the state
 * already matches. Only an explicit ENABLED setting counts as enabled, so a component still in its
 * DEFAULT state is written as ENABLED when enabling but left untouched when disabling. Failures
 * are caught and only logged at debug level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class ComponentEnabler {
    public static final String LOG_TAG = Logger6.createTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context,
            Class<?> componentClass, boolean enabled) {
        try {
            String className = componentClass.getName();
            ComponentName componentName = new ComponentName(context, className);
            int currentEnabledStatus = context.getPackageManager()
                    .getComponentEnabledSetting(componentName);
            // Any state other than ENABLED, including DEFAULT and DISABLED, makes this false.
            boolean isCurrentlyEnabled = currentEnabledStatus
                    != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    && currentEnabledStatus == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            if (enabled == isCurrentlyEnabled) {
                Logger6.get()
                        .debug(LOG_TAG, "Skipping component enablement for " + componentClass.getName());
                return;
            }
            int newState = enabled
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

            // DONT_KILL_APP keeps the app process running after the change.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, componentClass.getName()),
                    newState,
                    PackageManager.DONT_KILL_APP);
            Logger6.get().debug(LOG_TAG,
                    componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception exception) {
            // The exception is swallowed, so callers cannot tell whether the change took effect.
            Logger6 logger = Logger6.get();
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendClassName(componentClass, builder, "could not be ");
            String message = builder.append(enabled ? "enabled" : "disabled").toString();
            // 3 is the debug log level
            if (((Logger6.LogcatLogger) logger).minLevel <= 3) {
                Log.d(LOG_TAG, message, exception);
            }
        }
    }
}
