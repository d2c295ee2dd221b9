package unnamed;

/**
 * Returns true for any non-null argument and false for null.
 */
public final class NonNullPredicate2 implements OneArgFunction {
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
