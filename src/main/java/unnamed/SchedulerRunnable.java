package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Runnable whose only work is reading a static field of the receiver class.
 */
public final class SchedulerRunnable implements Runnable {
    @Override
    public final void run() {
        // Only reads the receiver's static field; the value is not used.
        int value = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
