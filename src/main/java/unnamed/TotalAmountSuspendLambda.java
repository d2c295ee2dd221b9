/*
 * Suspend lambda that sums the amount of every AmountEntry in a list and returns the total as a
 * Long, or null when the list is null. invoke builds a fresh copy holding the list through create,
 * then runs it at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class TotalAmountSuspendLambda extends SuspendLambda implements Function2 {
    public Object list;

    public TotalAmountSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TotalAmountSuspendLambda lambda = new TotalAmountSuspendLambda(2, completion);
        lambda.list = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        List list = (List) p1;
        Continuation completion = (Continuation) p2;
        return ((TotalAmountSuspendLambda) this.create(list, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, it is rethrown before any summing.
        ResultKt.throwOnFailure(result);
        Iterable entries = (List) this.list;
        if (entries != null) {
            long total = 0L;
            for (AmountEntry entry : (Iterable<AmountEntry>) entries) {
                // An empty list gives 0, and amounts 150 and 250 give 400. The long sum wraps on
                // overflow as any Java addition does.
                total += entry.amount;
            }
            return Long.valueOf(total);
        }
        return null;
    }
}
