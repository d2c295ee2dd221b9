/*
 * Wraps a string in single quotes through one shared INSTANCE of arity 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuotedStringFunction extends Lambda implements Function1 {
    public static final QuotedStringFunction INSTANCE = new QuotedStringFunction(1);

    public QuotedStringFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        // For example, abc becomes 'abc'. A null argument has already thrown through getClass().
        return "'" + str + "'";
    }
}
