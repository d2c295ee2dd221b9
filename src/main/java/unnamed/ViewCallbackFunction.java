/*
 * Routes one value to a handler chosen by caseIndex, each working on its target cast to the
 * expected type. Case 0 feeds a list to a product details adapter. Case 1 turns BoundData into a
 * mapped LiveData. Case 2 schedules a focus runnable on the offers fragment's view. The remaining
 * case reads from an adapter delegate view holder.
 */
package unnamed;

import ru.ralnotra.android.common.model.catalog.CompoundProductItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class ViewCallbackFunction implements Function1 {

    public final int caseIndex;
    public final Object target;

    public ViewCallbackFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object items) {
        switch (caseIndex) {
            case 0:
                return showItems((ProductDetailsFragment) target, (List) items);
            case 1:
                return mapBoundData((BoundDataMapper) target, (BoundData) items);
            case 2:
                return focusOnCreate((OffersSectionsFragment) target, (Unit) items);
            default:
                final AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) target;
                ((List) items).getClass();
                final ProductImage productImage = ((ProductImageHolder) bindingFragment.getBinding()).productImage;
                ((CompoundProductItem) bindingFragment.getItem()).getClass();
                throw null;
        }
    }

    private static final Unit showItems(ProductDetailsFragment productDetailsFragment, List items) {
        AsyncListDifferDelegationAdapter compositeAdapter = productDetailsFragment.adapter;
        // The adapter is a late-initialised property. Before it is set, the call throws
        // UninitializedPropertyAccessException naming adapter instead of updating the list.
        if (compositeAdapter != null) {
            compositeAdapter.setItems(items);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    private static final LiveData mapBoundData(BoundDataMapper boundDataMapper, BoundData data) {
        data.getClass();
        // Every call asks the use case for a new LiveData for this data. That LiveData is mapped
        // through a MultiStepMapper built with the same data and case value 0.
        return Transformations.map(boundDataMapper.useCase.observe(data), new MultiStepMapper(data, 0));
    }

    private Unit focusOnCreate(final Fragment offersSectionsFragment, final Unit unitValue) {
        OffersSectionsFragment.Companion companion = OffersSectionsFragment.Companion;
        unitValue.getClass();
        // requireView throws IllegalStateException when the fragment has no view. post queues the
        // runnable to run later on the view's thread rather than inside this callback.
        offersSectionsFragment.requireView().post(new OffersFocusRunnable(offersSectionsFragment, 1));

        return Unit.INSTANCE;
    }
}
