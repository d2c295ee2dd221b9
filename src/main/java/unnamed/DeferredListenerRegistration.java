/*
 * Runnable that creates a ServiceStateListener for the owner, stores it in owner.listener, and
 * registers it on owner.telephony with flag 1.
 */
package unnamed;

public final class DeferredListenerRegistration implements Runnable {

    public final ServiceStateProvider owner;

    public DeferredListenerRegistration(ServiceStateProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.listener = new ServiceStateListener(this.owner);
        owner.telephony.listen(owner.listener, 1);
    }
}
