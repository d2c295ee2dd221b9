/*
 * Suspend handler that takes CreateOtpParams and runs SessionCollectBlock with the held repository
 * and event sink, on the default settings dispatcher added to the given context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SessionCollector extends SuspendHandler {
    public final SessionRepository repository;
    public final EffectHandler eventSink;

    public SessionCollector(SessionRepository repository, EffectHandler eventSink) {
        eventSink.getClass();
        super(0);
        this.repository = repository;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke(Object value, Context2 context, Continuation continuation) {
        CreateOtpParams params = (CreateOtpParams)value;
        var result = CoroutineUtils2.withContext(
            context.plus(DefaultSettingsStore.getDispatcher()),
            new SessionCollectBlock(this, params, context, null),
            continuation
        );
        // If the call suspends, COROUTINE_SUSPENDED is passed back so the caller suspends too;
        // otherwise the block's result is discarded and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
