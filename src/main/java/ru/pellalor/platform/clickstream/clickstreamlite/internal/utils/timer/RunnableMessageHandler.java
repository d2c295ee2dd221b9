/*
 * Android Handler that runs a registered Runnable for each message whose what code is a key in
 * runnables.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedHashMap;

public final class RunnableMessageHandler extends Handler implements TimerScheduler {

    public final LinkedHashMap<Integer, Runnable> runnables = new LinkedHashMap<>();

    public RunnableMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // A key mapped to null consumes the message without running anything; only codes absent
        // from the map reach Handler's own handleMessage.
        if (runnables.containsKey(msg.what)) {
            Runnable runnable = runnables.get(msg.what);
            if (runnable != null) {
                runnable.run();
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
