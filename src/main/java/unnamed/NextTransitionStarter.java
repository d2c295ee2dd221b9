/*
 * Chains transitions: when the watched transition ends it starts the next one, then detaches
 * itself so it acts once.
 */
package unnamed;

public final class NextTransitionStarter extends TransitionListenerAdapter {

    public final Transition next;

    public NextTransitionStarter(Transition next) {
        this.next = next;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        next.start();
        transition.removeListener(this);
    }
}
