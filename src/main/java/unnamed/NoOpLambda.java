/*
 * A one-argument Kotlin lambda that ignores its argument and returns Unit; INSTANCE is shared, and
 * the arity 1 matches Function1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(1);

    public NoOpLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
