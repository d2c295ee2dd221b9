/*
 * Reads the Messenger extra stored under ClientCallbackMessenger from an intent, giving null when
 * it is absent.
 */
package unnamed;

import android.content.Intent;
import android.os.Messenger;

public final class MessengerIntents {
    private static final String CLIENT_KEY = "ClientCallbackMessenger";

    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra(CLIENT_KEY, Messenger.class);
    }
}
