package unnamed;

import kotlin.jvm.internal.Lambda;
public final class UnitFunction extends Lambda implements fx6 {
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        n8i unit = (n8i) obj;
        // A null argument throws NullPointerException; otherwise the result is always n8i.a.
        unit.getClass();
        return n8i.a;
    }
}
