/*
 * Suspend function of a query string and a state. It returns SuspendLambda3.just(query) when the
 * state's source is an accepted kind, and null otherwise. invoke builds a fresh instance for each
 * call, stores both arguments in its fields and runs invokeSuspend at once, so query and state are
 * set before they are read.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class QueryResultTransformer extends SuspendLambda implements Function3 {
    public String query;
    public AbstractState state;

    public QueryResultTransformer(int i2, Continuation continuation2) {
        super(i2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure.
        ResultKt.throwOnFailure(obj);
        String str = this.query;
        StateSource source = this.state.source;
        // A source with a payload counts only when the payload is PayloadTypeA or PayloadTypeB;
        // other payloads fall through to the checks below and end in null unless the source also
        // matches one of them.
        if (source instanceof StateWithPayload) {
            Payload payload = ((StateWithPayload) source).payload;
            if (payload instanceof PayloadTypeA || payload instanceof PayloadTypeB) {
                return SuspendLambda3.just(str);
            }
        }
        if (source instanceof DefaultHolder2) {
            return SuspendLambda3.just(str);
        }
        if (source instanceof StateTypeC) {
            return SuspendLambda3.just(str);
        }
        if (source instanceof StateTypeD) {
            return SuspendLambda3.just(str);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        AbstractState abstractState = (AbstractState) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // Arity 3 matches the three invoke parameters; a new instance per call keeps one call's
        // query and state out of another.
        QueryResultTransformer queryResultTransformer = new QueryResultTransformer(3, continuation2);
        queryResultTransformer.query = str;
        queryResultTransformer.state = abstractState;
        return queryResultTransformer.invokeSuspend(Unit.INSTANCE);
    }
}
