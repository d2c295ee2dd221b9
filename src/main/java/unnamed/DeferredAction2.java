/*
 * Deferred action whose kind field picks what invoke does with its target. Kind 0 acts on an
 * orders-history card view model, and any other kind acts on the card arrow of a street-prize
 * binding. Both branches return Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                OrdersHistoryCardViewModel viewModel = (OrdersHistoryCardViewModel) obj;
                // The repeat-cart prompt is closed first. Then an Event carrying an OpenCart
                // effect with the repository's current cart is pushed through errorEventsSource.
                viewModel.closeRepeatCart(false);
                viewModel.errorEventsSource.setValue(new Event<>(new ReorderEffect.OpenCart(viewModel.cartInteractor.cartRepository.currentCart())));
                return Unit.INSTANCE;
            default:
                StreetPrizeBinding binding = (StreetPrizeBinding) obj;
                // Switches the card's arrow icon to the up-arrow drawable.
                binding.cardItem.arrowIcon.setImageResource(com.apegroup.mcdonaldsrussia.R.drawable.feature_monopoly_ic_arrow_up);
                return Unit.INSTANCE;
        }
    }
}
