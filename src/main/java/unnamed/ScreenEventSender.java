/*
 * Callback that ignores its argument and sends the HELPERS screen event through the owning
 * fragment's view model. That view model must implement ScreenEventSink for the cast to succeed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ScreenEventSender extends Lambda implements Function1 {
    public final SPayHelpersFragment owner;

    public ScreenEventSender(SPayHelpersFragment sPayHelpersFragment) {
        super(1);
        this.owner = sPayHelpersFragment;
    }

    @Override
    public final Object invoke(Object view) {
        ((ScreenEventSink) this.owner.getViewModel()).sendEvent(ScreenEvents.HELPERS);
        return Unit.INSTANCE;
    }
}
