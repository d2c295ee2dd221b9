/*
 * Collects CardsMode values from a flow and switches the bound view's clickable and focusable
 * state to match.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.view.View;

public final class ClickableStateCollector implements FlowCollector {

    public final CardsBinding binding;

    public ClickableStateCollector(CardsBinding cardsBinding) {
        this.binding = cardsBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int ordinal = ((CardsMode) obj).ordinal();
        CardsBinding binding = this.binding;
        // Ordinal 0 disables clicking and focus, and ordinal 1 enables both. Any other ordinal
        // leaves the view as it is.
        if (ordinal != 0) {
            if (ordinal == 1) {
                View view = binding.view;
                view.setClickable(true);
                view.setFocusable(true);
            }
        } else {
            View view = binding.view;
            view.setClickable(false);
            view.setFocusable(false);
        }
        // emit returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
