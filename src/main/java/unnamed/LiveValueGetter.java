package unnamed;

import kotlin.jvm.functions.Function0;

public final class LiveValueGetter implements Function0 {
    public final PairSourceViewModel viewModel;

    public LiveValueGetter(PairSourceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Pair2 value = (Pair2) this.viewModel.pairState.getValue();
        // the pair's second element as a String, or null while no pair is set
        return value != null ? (String) value.second : null;
    }
}
