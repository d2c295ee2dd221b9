/*
 * Reads the CONFIRMATION_PENDING_INTENT extra as a PendingIntent, which is null when the intent
 * has no such extra.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

public final class IntentExtras {

    public static Object getConfirmationPendingIntent(Intent intent) {
        return intent.getParcelableExtra("CONFIRMATION_PENDING_INTENT", PendingIntent.class);
    }
}
