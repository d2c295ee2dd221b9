/*
 * Keeps a message loop running on the given Looper: each handled message posts a fresh empty
 * message one second later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DelayedHandler extends Handler {
    public DelayedHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        Message delayedMsg = obtainMessage();
        sendMessageDelayed(delayedMsg, 1000L);
    }
}
