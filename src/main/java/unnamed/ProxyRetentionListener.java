/*
 * Success callback for a Play services task. It records the retainProxy flag, fixed at
 * construction, under the proxy_retention key in the app's preferences and ignores the task's
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean retainProxy;

    public ProxyRetentionListener(Context context, boolean retainProxy) {
        this.context = context;
        this.retainProxy = retainProxy;
    }

    @Override
    public final void onSuccess(Object notUsed) {
        SharedPreferences prefs = PreferenceHelper.getPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("proxy_retention", this.retainProxy);
        // apply writes to disk asynchronously, so the callback does not block, and the in-memory
        // preferences show the value at once.
        editor.apply();
    }
}
