/*
 * Passes the monitor's background-state changes on, but only a change to false (back in the
 * foreground) reaches the observer, as a call to onForeground.
 */
package unnamed;

public final class BackgroundStateListener implements AppBackgroundMonitor.Listener {
    public final AppBackgroundMonitor owner;

    public BackgroundStateListener(AppBackgroundMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        if (!z) {
            owner.observerProvider.get().onForeground();
        }
    }
}
