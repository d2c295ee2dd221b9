/*
 * Tracks audio mode for registered listeners and ties it to screen state. Adding a listener
 * refreshes the mode, works out whether the screen is interactive, registers a receiver for
 * screen-on and screen-off broadcasts, and starts or stops polling. Removing the last listener, or
 * calling release, unregisters the receiver and cancels the scheduled task. The receiver and the
 * scheduler are shared state that each of these paths rebuilds or tears down.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.view.Display;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ScreenStateMonitor extends AudioModeManager {
    public final Context context;
    public final ScheduledTaskHolder scheduler;
    public boolean screenInteractive;
    public ScreenStateReceiver screenReceiver;

    public ScreenStateMonitor(Context context, AudioManager audioManager, ScheduledTaskHolder scheduledTaskHolder) {
        super(audioManager);
        this.context = context;
        this.scheduler = scheduledTaskHolder;
    }

    @Override
    public final void removeListener(AudioModeListener listener) {
        CopyOnWriteArraySet copyOnWriteArraySet = this.listeners;
        copyOnWriteArraySet.remove(listener);
        // Only the last removal tears things down; while other listeners remain, the receiver and
        // polling keep running.
        if (copyOnWriteArraySet.isEmpty()) {
            Context context = this.context;
            ScreenStateReceiver screenStateReceiver = this.screenReceiver;
            if (screenStateReceiver != null) {
                context.unregisterReceiver(screenStateReceiver);
                this.screenReceiver = null;
            }
            this.scheduler.cancel();
        }
    }

    @Override
    public final void addListener(AudioModeListener listener) {
        this.listeners.add(listener);
        Context context = this.context;
        if (this.listeners.isEmpty()) {
            return;
        }
        synchronized (this) {
            // The current mode is read and applied under this object's lock before screen state is
            // decided.
            updateMode(this.audioManager.getMode(), true);
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        boolean z = false;
        // The screen counts as interactive only when some display is not off and the keyguard is
        // unlocked. The first display that is not off decides, and a missing service leaves the
        // value false.
        if (displayManager != null && keyguardManager != null) {
            // 1 = Display.STATE_OFF
            for (Display display : displayManager.getDisplays()) {
                if (display.getState() != 1) {
                    z = !keyguardManager.isKeyguardLocked();
                    break;
                }
            }
        }
        this.screenInteractive = z;
        // Any earlier receiver is unregistered before a new one is made, so repeated addListener
        // calls keep at most one registration.
        ScreenStateReceiver screenStateReceiver = this.screenReceiver;
        if (screenStateReceiver != null) {
            context.unregisterReceiver(screenStateReceiver);
            this.screenReceiver = null;
        }
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        ScreenStateReceiver screenStateReceiver2 = new ScreenStateReceiver(this);
        this.screenReceiver = screenStateReceiver2;
        context.registerReceiver(screenStateReceiver2, intentFilter);
        // Polling runs only while the screen is interactive; otherwise any running schedule is
        // cancelled.
        if (this.screenInteractive) {
            startPolling();
        } else {
            this.scheduler.cancel();
        }
    }

    @Override
    public final void release() {
        // Listeners are cleared first, then the inherited thread is released, and last the
        // receiver and the scheduled task are torn down.
        this.listeners.clear();
        releaseThread();
        Context context = this.context;
        ScreenStateReceiver screenStateReceiver = this.screenReceiver;
        if (screenStateReceiver != null) {
            context.unregisterReceiver(screenStateReceiver);
            this.screenReceiver = null;
        }
        this.scheduler.cancel();
    }

    public final void startPolling() {
        ModeCheckTask task = new ModeCheckTask(this);
        ScheduledTaskHolder scheduledTaskHolder = this.scheduler;
        // The holder's previous schedule is cancelled before its task, state and executor are
        // replaced.
        scheduledTaskHolder.cancel();
        scheduledTaskHolder.task = task;
        scheduledTaskHolder.state = null;
        // Runs the check every 3 seconds on a fresh single-thread executor
        (scheduledTaskHolder.executor = Executors.newSingleThreadScheduledExecutor())
                .scheduleWithFixedDelay(scheduledTaskHolder.runner, 0L, 3000L, TimeUnit.MILLISECONDS);
    }
}
