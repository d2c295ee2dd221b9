package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Returns true for any non-null argument and false for null.
 */
public final class NonNullPredicate2 implements Function1 {
    public NonNullPredicate2() {
    }

    @Override
    public final Object invoke(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }
}
