/*
 * Runs as a task that updates the app's notification delegate and completes the given
 * TaskCompletionSource with null on every path, including when an exception is rethrown. The work
 * happens only when the calling UID matches the app's own UID. A mismatch logs an error and
 * completes the task without touching preferences or the manager.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateSetup implements Runnable {

    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource completion;

    public NotificationDelegateSetup(Context context, boolean enabled, TaskCompletionSource completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public final void run() {
        NotificationManager notificationManager;
        Context context = this.context;
        TaskCompletionSource taskCompletionSource = this.completion;
        try {
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package ".concat(String.valueOf(context.getPackageName())));
                taskCompletionSource.trySetResult(null);
                return;
            }
            // The initialized flag is written with apply, which saves in the background, before
            // the delegate is changed.
            SharedPreferences.Editor editor = ProxyNotificationPreferences.get(context).edit();
            editor.putBoolean("proxy_notification_initialized", true);
            editor.apply();
            notificationManager = context.getSystemService(NotificationManager.class);
            if (this.enabled) {
                DelegateSetter.apply(notificationManager);
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                DelegateClearer.clear(notificationManager);
            }
            taskCompletionSource.trySetResult(null);
        } catch (Throwable th) {
            taskCompletionSource.trySetResult(null);
            throw th;
        }
    }
}
