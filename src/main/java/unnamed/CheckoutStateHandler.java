/*
 * Handles two kinds of callback, chosen by `kind`, and casts `owner` and `target` differently for
 * each, so the constructor arguments must match the kind that is used. Kind 0 receives a cart
 * `Result` and keeps a `MediatorLiveData` list of cart items in step with the view model. It asks
 * the view model to refresh when the set of products changes, cancels and relaunches the
 * background cart job, and clears the `isCartEmpty` flag. Every other kind scales a `TimeScale` by
 * a packed scalar, masking it according to the scroll orientation.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.catalog.Product;
import ru.ralnotra.android.common.model.ordering.CompoundItem;

public final class CheckoutStateHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CheckoutStateHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l;
        Product product;
        CompoundItem.CompoundProduct compoundProduct;
        Long l2;
        CompoundItem.CompoundProduct compoundProduct2;
        Product product2;
        Unit unitValue;
        int i = this.kind;
        Object obj2 = this.target;
        Object obj3 = this.owner;
        // For kind 0, `owner` is the view model and `target` is the live list of cart items;
        // otherwise they are a `TimeScale` and a `ScrollingLogic`.
        switch (i) {
            case 0:
                CartViewModel2 cartViewModel2 = (CartViewModel2) obj3;
                MutableLiveData<Boolean> unitValue2 = cartViewModel2.isCartEmpty;
                MediatorLiveData<List<CompoundItem>> mediatorLiveData = (MediatorLiveData) obj2;
                Result result = (Result) obj;
                if (result instanceof Result.Success) {
                    // With no selected restaurant, a refresh is requested straight away and the
                    // list comparison below is skipped. The update further down still runs.
                    if (cartViewModel2.selectedRestaurantId == null) {
                        CartViewModel2.refreshState(cartViewModel2, false, 6);
                    } else {
                        List<CompoundItem> value = mediatorLiveData.getValue();
                        List<CompoundItem> list = (List) ((Result.Success) result).getData();
                        // When the live list has never been set, there is nothing to compare, so
                        // the only refresh comes from the update below.
                        if (value != null) {
                            if (value.size() != list.size()) {
                                CartViewModel2.refreshState(cartViewModel2, false, 4);
                            } else {
                                // Both lists are reduced to their product ids, in order, skipping
                                // items that are not `CompoundProduct` or that have no product or
                                // id. For example, current [A(1), B(2)] and new [A(1), C(3)] give
                                // [1, 2] against [1, 3], which are unequal, so a refresh is
                                // requested. Two lists that differ only in non-product items count
                                // as equal here.
                                ArrayList arrayList = new ArrayList();
                                for (CompoundItem compoundItem : value) {
                                    if (compoundItem instanceof CompoundItem.CompoundProduct) {
                                        compoundProduct2 = (CompoundItem.CompoundProduct) compoundItem;
                                    } else {
                                        compoundProduct2 = null;
                                    }
                                    if (compoundProduct2 != null && (product2 = compoundProduct2.getProduct()) != null) {
                                        l2 = product2.getProductId();
                                    } else {
                                        l2 = null;
                                    }
                                    if (l2 != null) {
                                        arrayList.add(l2);
                                    }
                                }
                                ArrayList arrayList2 = new ArrayList();
                                for (CompoundItem compoundItem2 : list) {
                                    if (compoundItem2 instanceof CompoundItem.CompoundProduct) {
                                        compoundProduct = (CompoundItem.CompoundProduct) compoundItem2;
                                    } else {
                                        compoundProduct = null;
                                    }
                                    if (compoundProduct != null && (product = compoundProduct.getProduct()) != null) {
                                        l = product.getProductId();
                                    } else {
                                        l = null;
                                    }
                                    if (l != null) {
                                        arrayList2.add(l);
                                    }
                                }
                                if (!arrayList.equals(arrayList2)) {
                                    CartViewModel2.refreshState(cartViewModel2, false, 4);
                                }
                            }
                        }
                    }
                    // A result equal to the current list changes nothing except clearing the empty
                    // flag, which `setIfChanged` writes only if it differs.
                    if (Intrinsics.areEqual(mediatorLiveData.getValue(), ((Result.Success) result).getData())) {
                        LiveDataExtensionsKt.setIfChanged(unitValue2, Boolean.FALSE);
                    } else {
                        mediatorLiveData.setValue((List) ((Result.Success) result).getData());
                        BackgroundTask job = cartViewModel2.job;
                        // Any still-running cart job is cancelled before a new one is launched, so
                        // at most one `CartRefreshBlock` that this handler started stays active.
                        if (job != null && job.isActive()) {
                            BackgroundTask job2 = cartViewModel2.job;
                            if (job2 != null) {
                                job2.cancel(null);
                            }
                        }
                        cartViewModel2.job = CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(cartViewModel2), null, null, new CartRefreshBlock(cartViewModel2, null), 3);
                        // While a clear is pending, the refresh for the new data is not requested.
                        if (!cartViewModel2.isClearRequested) {
                            CartViewModel2.refreshState(cartViewModel2, false, 6);
                        }
                    }
                    unitValue = Unit.INSTANCE;
                } else if (result instanceof Result.Error) {
                    LiveDataExtensionsKt.setIfChanged(unitValue2, Boolean.FALSE);
                    // On error, a list that was never set becomes empty, so observers receive a
                    // non-null list. An existing list is kept as it is.
                    if (mediatorLiveData.getValue() == null) {
                        mediatorLiveData.setValue(CollectionsKt.emptyList());
                    }
                    unitValue = Unit.INSTANCE;
                } else {
                    NoWhenBranchFailures.unreachable();
                    unitValue = null;
                }
                return unitValue;
            default:
                TimeScale timeScale = (TimeScale) obj3;
                ScrollingLogic scrollingLogic = (ScrollingLogic) obj2;
                long packedValue = ((Measure.Scalar) obj).packedValue;
                // The scalar goes through `copyMasked` with 0.0f and a mask argument of 1 for
                // horizontal orientation, or 2 for any other orientation, before `scaleBy(1,
                // ...)`.
                timeScale.scaleBy(1, scrollingLogic.orientation == LayoutSpec.Horizontal ? OffsetMath.copyMasked(packedValue, 0.0f, 1) : OffsetMath.copyMasked(packedValue, 0.0f, 2));
                return Unit.INSTANCE;
        }
    }
}
