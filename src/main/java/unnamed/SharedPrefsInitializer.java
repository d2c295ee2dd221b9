/*
 * Opens a named SharedPreferences file on the target cache the first time it runs. It is a
 * Runnable so the open can happen on whatever thread executes it.
 */
package unnamed;

import android.content.Context;

public final class SharedPrefsInitializer implements Runnable {
    public final SharedPrefsCache target;
    public final Context context;

    public SharedPrefsInitializer(SharedPrefsCache target, Context context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public void run() {
        SharedPrefsCache target = this.target;
        Context context = this.context;
        // Skipped if the preferences are already open, so repeat runs do nothing; a null context
        // also leaves them unset.
        if (target.prefs == null && context != null) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read or write the file.
            target.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
        }
    }
}
