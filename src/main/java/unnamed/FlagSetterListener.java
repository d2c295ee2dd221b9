/*
 * Notifier listener that sets the delegate's flag to true on every notification and never clears
 * it.
 */
package unnamed;

public final class FlagSetterListener implements Notifier.Listener {
    public final FlagOwner delegate;

    public FlagSetterListener(FlagOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onNotify() {
        delegate.flag = true;
    }
}
