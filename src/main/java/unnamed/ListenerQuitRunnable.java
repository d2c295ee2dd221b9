/*
 * Stops service-state watching: a registered listener is unregistered from the telephony manager
 * with event mask 0 and the field is cleared, then the listener thread always quits safely.
 */
package unnamed;

public final class ListenerQuitRunnable implements Runnable {
    public final ServiceStateProvider owner;

    public ListenerQuitRunnable(ServiceStateProvider serviceStateProvider) {
        this.owner = serviceStateProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceStateProvider serviceStateProvider = this.owner;
        ServiceStateListener listener = serviceStateProvider.listener;
        if (listener != null) {
            serviceStateProvider.telephonyManager.listen(listener, 0);
            serviceStateProvider.listener = null;
        }
        serviceStateProvider.listenerThread.quitSafely();
    }
}
