/*
 * Flow collector that copies the title, description, address, time and cost of each emitted
 * UiDeliveryState into the matching text views of the delivery binding. Each emit finishes at once
 * and returns Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class TextBindingCollector implements FlowCollector {
    public final DeliveryStateBinding binding;

    public TextBindingCollector(DeliveryStateBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiDeliveryState uiDeliveryState = (UiDeliveryState) obj;
        DeliveryStateBinding binding = this.binding;
        binding.titleView.setText(uiDeliveryState.title);
        binding.descriptionView.setText(uiDeliveryState.description);
        binding.addressView.setText(uiDeliveryState.address);
        binding.timeView.setText(uiDeliveryState.time);
        binding.costView.setText(uiDeliveryState.cost);
        return Unit.INSTANCE;
    }
}
