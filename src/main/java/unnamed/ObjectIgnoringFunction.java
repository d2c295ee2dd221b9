/*
 * Single-argument function shared via INSTANCE that casts its argument to IgnoredValue and returns
 * Unit; a null or wrongly typed argument throws.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ObjectIgnoringFunction extends Lambda implements Function1 {
    public static final ObjectIgnoringFunction INSTANCE = new ObjectIgnoringFunction(1);

    public ObjectIgnoringFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        ((IgnoredValue)value).getClass();
        return Unit.INSTANCE;
    }
}
