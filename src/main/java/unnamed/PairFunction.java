/*
 * Two-argument function with two behaviours, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class PairFunction implements Function2 {
    public final int kind;

    public PairFunction(
            int kind
    ) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                int index = (Integer) arg1;
                MissingRepeatProductUi product = (MissingRepeatProductUi) arg2;
                // Builds a key from the product id and index; id "p7" at index 2 gives "p7_2".
                return product.id + "_" + index;
            }
            default: {
                SaverScope settingsContext = (SaverScope) arg1;
                // The SaverScope is ignored; the result is the holder's stored value.
                return ((ValueHolder) arg2).value;
            }
        }
    }
}
