/*
 * Resolves an activity's up-navigation target from its manifest entry. getParentActivityName reads
 * parentActivityName, falling back to the PARENT_ACTIVITY meta-data key and expanding names that
 * start with a dot. The two intent builders use it on the activity and then again on the parent.
 * They return a main-activity intent when the parent declares no parent of its own, and a plain
 * component intent otherwise.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

public final class ParentActivityResolver {
    /**
     * The activity's own getParentActivityIntent is tried first. A missing manifest entry for the
     * activity itself becomes IllegalArgumentException, while a parent name that cannot be
     * resolved is logged and yields null.
     */
    public static Intent getParentActivityIntent(AppCompatActivity toolbarHost) {
        Intent parentActivityIntent = toolbarHost.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(toolbarHost, toolbarHost.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            return null;
        }
        // The activity serves as the package context, so the parent is looked up within the
        // activity's own package.
        ComponentName componentName = new ComponentName(toolbarHost, parentActivityName);
        try {
            if (getParentActivityName(toolbarHost, componentName) == null) {
                // makeMainActivity adds ACTION_MAIN and CATEGORY_LAUNCHER, treating a parent with
                // no parent of its own as a task root.
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    /**
     * Same resolution from any context, but NameNotFoundException propagates to the caller and the
     * parent's package comes from the given component.
     */
    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        int flags = Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072;
        // getActivityInfo throws NameNotFoundException for an unknown component, which each caller
        // handles in its own way.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, flags);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        BaseBundle baseBundle = activityInfo.metaData;
        if (baseBundle == null) {
            return null;
        }
        // The meta-data key is checked only when the parentActivityName attribute is absent.
        String string = baseBundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // a leading dot means a name relative to the app's package
        if (string.charAt(0) == '.') {
            // E.g. package app.pkg with ".Main" gives "app.pkg.Main".
            return context.getPackageName() + string;
        }
        return string;
    }
}
