/*
 * Syncs proxied-notification settings for a FirebaseMessaging instance each time it runs. It first
 * passes the Context held in field c to ProxyNotificationSetup.initialize. On Android Q and later,
 * it sends the boolean from e() through the RPC in field d, but only when the proxy_retention
 * preference is absent or differs; ProxyRetentionListener receives the success. If e() is true, it
 * then requests proxied notification data and hands it to ProxiedNotificationHandler on executor
 * g.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FirebaseMessaging;

public final class ProxyNotificationSyncTask implements Runnable {
    public final FirebaseMessaging messaging;

    public ProxyNotificationSyncTask(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        Context context = firebaseMessaging.c;
        ProxyNotificationSetup.initialize(context);
        MessagingRpc messagingRpc = firebaseMessaging.d;
        boolean retain = firebaseMessaging.e();
        if (PlatformVersion.isAtLeastQ()) {
            SharedPreferences preferences = NotificationPrefs.get(context);
            // Only push the flag when nothing is stored yet or the stored value differs.
            if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != retain) {
                messagingRpc.rpc.setRetainProxiedNotifications(retain)
                        .addOnSuccessListener(new DirectExecutor(), new ProxyRetentionListener(context, retain));
            }
        }
        // This fetch depends only on e() and runs whatever the platform version.
        if (firebaseMessaging.e()) {
            messagingRpc.rpc.getProxiedNotificationData()
                    .addOnSuccessListener(firebaseMessaging.g, new ProxiedNotificationHandler(firebaseMessaging));
        }
    }
}
