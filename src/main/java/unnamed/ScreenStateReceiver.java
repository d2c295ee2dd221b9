package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Pauses the monitor while the screen is off and restarts it when the screen turns on.
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateMonitor host;

    public ScreenStateReceiver(ScreenStateMonitor controller) {
        this.host = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the screen-off and screen-on actions act; any other action is ignored.
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            this.host.screenInteractive = false;
            this.host.scheduler.cancel();
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            // The flag is set before startPolling runs, so polling restarts with the screen
            // already marked interactive.
            this.host.screenInteractive = true;
            this.host.startPolling();
        }
    }
}
