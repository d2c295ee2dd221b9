/*
 * Four-argument function that resolves a `Typeface` from family, weight, style and synthesis
 * through the resolver state's loader. A `FixedValue` result is returned directly. Any other
 * result is pushed as a new head node onto the state's `resultChain`, and that node's initial
 * value is returned.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoaderFunction implements QuadFunction {
    public final FontResolverState resolver;

    public TypefaceLoaderFunction(FontResolverState resolverState) {
        this.resolver = resolverState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        FontFamilySpec family = (FontFamilySpec) obj;
        FontWeightSpec weight = (FontWeightSpec) obj2;
        FontStyleSpec style = (FontStyleSpec) obj3;
        FontSynthesisSpec synthesis = (FontSynthesisSpec) obj4;
        FontResolverState state = this.resolver;
        ValueWithEnabled result = state.loader.resolve(family, weight, style.value, synthesis.value);
        // Non-fixed results accumulate in `resultChain`, newest first, with each node pointing to
        // the previous head.
        if (!(result instanceof ValueWithEnabled.FixedValue)) {
            StateChainNode stateChainNode = new StateChainNode(result, state.resultChain);
            state.resultChain = stateChainNode;
            Object initialValue = stateChainNode.initialValue;
            // A null initial value throws `NullPointerException` here; otherwise the cast requires
            // it to be a `Typeface`.
            initialValue.getClass();
            return (Typeface) initialValue;
        }
        Object value = ((ValueWithEnabled.FixedValue) result).value;
        value.getClass();
        return (Typeface) value;
    }
}
