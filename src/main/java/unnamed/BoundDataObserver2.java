/*
 * Observer that copies each emitted value into the view model's boundData field.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel;

import androidx.lifecycle.Observer;

import ru.ralnotra.android.common.model.BoundData;

public final class BoundDataObserver2 implements Observer {
    public final OrderingOffersViewModel owner;

    public BoundDataObserver2(OrderingOffersViewModel owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object boundData) {
        // The cast assumes the observed source only emits BoundData. Any other type throws
        // ClassCastException here.
        this.owner.boundData = (BoundData) boundData;
    }
}
