/*
 * Collects events in a pending list and hands them on in batches on a repeating 10-second timer.
 * Construction arms the timer. Each flush takes the lock, copies and clears the list, sends the
 * copy to the current flushTask's receiver, then arms the timer again, so flushing repeats for as
 * long as the timer fires. While flushTask is null, events stay pending until a later flush.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.AppConfig;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer.RunnableMessageHandler;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer.TimerScheduler;

import unnamed.ObservableSequence;
import kotlin.Unit;

public final class EventBuffer {

    /**
     * Null until assigned from outside; ClearFlushTask sets it back to null.
     */
    public FlushTask flushTask;
    /**
     * Held for the whole flush, so the empty check, the copy, the clear and the send happen as one
     * step.
     */
    public final Object lock;
    public final ArrayList pending;
    public final TimerScheduler timer;

    public EventBuffer(AppConfig appConfig, TimerScheduler timerScheduler) {
        this.timer = timerScheduler;
        this.pending = new ArrayList<>();
        this.lock = new Object();
        scheduleFlush();
    }

    public final void flush() {
        synchronized (this.lock) {
            if (!this.pending.isEmpty()) {
                FlushTask task = this.flushTask;
                if (task != null) {
                    // The receiver gets a copy, so the batch it holds stays intact while new
                    // events go into the emptied list.
                    List pendingCopy = CollectionsKt.toList(this.pending);
                    this.pending.clear();
                    ((ObservableSequence) task.receiver).send(pendingCopy);
                }
            }
            // Runs even when nothing was sent, so an empty or detached buffer still checks again
            // every 10 seconds.
            scheduleFlush();
            Unit unit = Unit.INSTANCE;
        }
    }

    // replaces any queued flush with one due in 10 seconds
    public final void scheduleFlush() {
        Runnable flushRunnable = this::flush;
        RunnableMessageHandler handler = (RunnableMessageHandler) this.timer;
        handler.removeMessages(1);
        // Message id 1 maps to this runnable, and the earlier message was removed first, so only
        // one flush is ever queued.
        handler.runnables.put(1, flushRunnable);
        handler.sendEmptyMessageDelayed(1, 10000L);
    }
}
