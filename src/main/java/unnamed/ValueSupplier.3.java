/*
 * Function0 whose invoke behavior depends on mode. Mode 0 returns the list from the screen model's
 * result pair, or a new empty ArrayList when the pair or its list is null. Any other mode reports
 * whether the scroll state's lowerBound store holds any items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int mode;
    public final Object target;

    public ValueSupplier(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    ResultPair value = (ResultPair) ((ResultScreenModel) this.target).resultState.getValue();
                    List list;
                    if (value != null) {
                        list = (List) value.first;
                        if (list != null) {
                            return list;
                        }
                    }
                    // A new list is built on each call, so adding to it does not change the
                    // model's state.
                    list = new ArrayList<>();
                    return list;
                }
            default:
                // The boolean result is boxed to Boolean because invoke returns Object.
                return ((ItemStore) ((ListScrollState) this.target).lowerBound).size() > 0;
        }
    }
}
