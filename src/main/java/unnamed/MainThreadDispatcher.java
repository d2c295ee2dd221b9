/*
 * Runs Dispatchable work inline or defers it through a Handler on the main looper. MessageCallback
 * accepts only messages with what == 1 and calls dispatch on their obj. The isDispatching flag is
 * guarded by the synchronized runOrPost, so a reentrant call made during an inline dispatch posts
 * instead of nesting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public boolean isDispatching;

    public static final class MessageCallback implements Handler.Callback {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message msg) {
            // Returning false for other codes leaves those messages to the Handler's own handling.
            if (msg.what != 1) {
                return false;
            }
            ((Dispatchable) msg.obj).dispatch();
            return true;
        }
    }

    // Dispatches right away unless a dispatch is running or posting is forced
    public final synchronized void runOrPost(Dispatchable<?> dispatchable, boolean z) {
        if (this.isDispatching || z) {
            this.handler.obtainMessage(1, dispatchable).sendToTarget();
        } else {
            this.isDispatching = true;
            dispatchable.dispatch();
            this.isDispatching = false;
        }
    }
}
