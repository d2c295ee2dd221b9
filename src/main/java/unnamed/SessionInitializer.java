/*
 * Runs when saved arguments arrive: it marks the shared decode state as cancelled, then
 * initializes the session store with the handler, the bundle, the received arguments and an empty
 * list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Bundle;

public final class SessionInitializer implements Function1 {
    public final DecodeState state;
    public final SessionStore sessionStore;
    public final NavigationHandler handler;
    public final Bundle arguments;

    public SessionInitializer(DecodeState decodeState, SessionStore sessionStore, NavigationHandler navigationHandler, Bundle bundle) {
        this.state = decodeState;
        this.sessionStore = sessionStore;
        this.handler = navigationHandler;
        this.arguments = bundle;
    }

    @Override
    public final Object invoke(Object p1) {
        SavedArgs it = (SavedArgs) p1;
        it.getClass();
        // cancelled is written on the shared DecodeState object, so every other holder of that
        // object sees the change.
        this.state.cancelled = true;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        this.sessionStore.initialize(this.handler, this.arguments, it, emptyList);
        return Unit.INSTANCE;
    }
}
