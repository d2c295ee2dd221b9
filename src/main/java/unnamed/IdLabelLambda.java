/*
 * Suspend lambda of three arguments that pairs a nullable Long id with a String label into an
 * IdLabel, and returns null when the id is null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class IdLabelLambda extends SuspendLambda implements Function3 {
    public Long id;

    public String label;

    public IdLabelLambda(int paramCount, Continuation completion) {
        super(paramCount, completion);
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        Long id = (Long) a1;
        String label = (String) a2;
        Continuation completion = (Continuation) a3;

        // Each call builds a fresh instance so the captured id and label are not shared between
        // invocations, then runs the body at once with Unit as the resume value.
        IdLabelLambda lambda = new IdLabelLambda(3, completion);
        lambda.id = id;
        lambda.label = label;

        Object v1 = Unit.INSTANCE;

        return lambda.invokeSuspend(v1);
    }

    @Override
    public Object invokeSuspend(Object r1) {
        // Rethrows if the resume value is a failure result.
        ResultKt.throwOnFailure(r1);

        Long id = this.id;
        String label = this.label;

        if (id != null) {
            return new IdLabel(id, label);
        }

        return null;
    }
}
