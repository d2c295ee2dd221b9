package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function1 {
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        // A null argument throws NullPointerException; otherwise the result is always Unit.INSTANCE.
        unit.getClass();
        return Unit.INSTANCE;
    }
}
