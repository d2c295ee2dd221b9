/*
 * Suspend lambda that looks up a String key in a Map: invoke builds a fresh instance bound to the
 * continuation, stores both arguments on it and runs invokeSuspend at once with Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Map;

public final class MapLookupContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Map map;
    public String key;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Map map = (Map)arg1;
        String key = (String)arg2;
        Continuation continuation = (Continuation)arg3;
        MapLookupContinuation linearData = new MapLookupContinuation(3, continuation);
        linearData.map = map;
        linearData.key = key;
        return linearData.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(data);
        Map map = this.map;
        String key = this.key;
        // A null map or null key yields null instead of a lookup.
        return (key == null || map == null) ? null : map.get(key);
    }

    public MapLookupContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
