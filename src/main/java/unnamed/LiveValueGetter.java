/*
 * Returns the second element of the view model's current pair state as a String, or null when the
 * state has no value.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

public final class LiveValueGetter implements Function0 {
    public final PairSourceViewModel viewModel;

    public LiveValueGetter(PairSourceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Pair value = (Pair) this.viewModel.pairState.getValue();
        // Only a null pair gives null; a pair whose second element is null also returns null.
        return value != null ? (String) value.getSecond() : null;
    }
}
