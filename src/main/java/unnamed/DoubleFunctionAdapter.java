package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 oneArgFunction) {
        this.function = oneArgFunction;
    }

    @Override
    public final double applyAsDouble(double d) {
        // The input is boxed, and the result must be a Number or the cast fails.
        return ((Number) this.function.invoke(d)).doubleValue();
    }
}
