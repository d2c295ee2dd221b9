/*
 * Flow collector that writes each emitted number, as an int, into the view model's counter as the
 * bonus count, then returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BonusCountCollector implements FlowValueCollector {
    public final FlowCollector4 viewModel;

    public BonusCountCollector(FlowCollector4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int count = ((Number) value).intValue();
        this.viewModel.counter.setBonusCount(count);
        return Unit.INSTANCE;
    }
}
