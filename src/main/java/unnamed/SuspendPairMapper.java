/*
 * Suspend lambda of three arguments that picks a message from two sources. The second source's
 * message wins when present; otherwise the first source's is used. invoke builds a fresh instance
 * for each call, stores both sources on it and runs invokeSuspend at once. That body contains no
 * suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SuspendPairMapper extends SuspendLambda implements Function3 {
    public MessageSource first;
    public MessageSource second;

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        SuspendPairMapper mapper = new SuspendPairMapper(3, (CoroutineContinuation) continuation);
        mapper.first = (MessageSource) first;
        mapper.second = (MessageSource) second;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        MessageSource first = this.first;
        MessageSource second = this.second;
        LocalizedMessage message = second != null ? second.getMessage() : null;
        // When the second source is null or has no message, the first source must be non-null, or
        // this throws NullPointerException.
        return message != null ? message : first.getMessage();
    }

    public SuspendPairMapper(int arity, CoroutineContinuation continuation) {
        super(arity, continuation);
    }
}
