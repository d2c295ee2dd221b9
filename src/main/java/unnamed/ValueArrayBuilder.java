/*
 * Saves a QuadTuple for state restoration by running each of its four parts through the same saver
 * in the given SaverScope and returning the results as a list.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function2;

public final class ValueArrayBuilder
implements Function2 {
    public ValueArrayBuilder() {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object[] values = new Object[4];
        SaverScope settingsContext = (SaverScope)object;
        QuadTuple quadTuple = (QuadTuple)object2;
        PairedFunctionAdapter saver = LayoutModifierPairs.saveFunction;
        // Positions 0 to 3 hold primary to quaternary, so a restorer must read them back in this
        // order.
        values[0] = LayoutModifierPairs.saveValue(quadTuple.primary, saver, settingsContext);
        values[1] = LayoutModifierPairs.saveValue(quadTuple.secondary, saver, settingsContext);
        values[2] = LayoutModifierPairs.saveValue(quadTuple.tertiary, saver, settingsContext);
        values[3] = LayoutModifierPairs.saveValue(quadTuple.quaternary, saver, settingsContext);
        return ArraysKt.asList(values);
    }
}
