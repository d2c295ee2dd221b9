/*
 * Suspend handler that starts SDK authentication: it shows a loading screen through the effect
 * handler, then runs an AuthSuspendBlock holding this action and the auth params in the given
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScopedSuspendAction extends SuspendLambda3 {
    public final SessionStore sessionSource;
    public final EffectHandler effectHandler;
    public final StateStore stateSource;
    public final MenuStore menuSource;
    public final EventStore eventSink;

    public ScopedSuspendAction(SessionStore authModule, EffectHandler authView, StateStore authManager, MenuStore obj, EventStore authModule2) {
        super(0);
        this.sessionSource = authModule;
        this.effectHandler = authView;
        this.stateSource = authManager;
        this.menuSource = obj;
        this.eventSink = authModule2;
    }

    @Override
    public final Object handle(Object value, Context2 context2, Continuation continuation2) {
        SdkAuthParams auth = (SdkAuthParams) value;
        ((EventSink) this.effectHandler).handleEvent(new ShowLoadingScreen2(new LoadingStatus()));
        // The loading event is sent before the block starts. If the block suspends, the suspended
        // marker is returned so the caller suspends too; otherwise Unit is returned.
        Object result = CoroutineUtils2.invokeWithContext(context2, new AuthSuspendBlock(this, auth, context2, null), continuation2);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
