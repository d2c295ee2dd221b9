/*
 * One Function1 serves five unrelated callbacks, chosen by kind and acting on the single target
 * object. Depending on kind, it fills a header view holder's texts, writes a string into the
 * current address held in live data, or turns product parameters into a binding LiveData. It can
 * also sync a search view's query, or open a URL through a web view's view model. Every branch
 * except the product one returns Unit.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel.InputParams;

/**
 * kind fixes what target must be: 0 a AdapterDelegateViewBindingViewHolder, 1 a MediatorLiveData of Address, 2 a
 * ProductViewModel, 3 a SearchBinding, anything else a WebViewFragment2. Any other pairing fails
 * on the cast.
 */
public final class MultiActionFunction11 implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionFunction11(Object dialogResult, int i2) {
        this.kind = i2;
        this.target = dialogResult;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                // The input is ignored here; title and subtitle always come from the holder's
                // current item.
                AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) this.target;
                DailyOptionsHeaderBinding binding = (DailyOptionsHeaderBinding) fragment.getBinding();
                binding.titleView.setText(((DailyOptionsHeaderItem) fragment.getItem()).title);
                binding.subtitleView.setText(((DailyOptionsHeaderItem) fragment.getItem()).subtitle);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) input;
                // A null string or a missing current address leaves the live data untouched;
                // otherwise it receives a copy of the address built with the new string.
                if (str != null) {
                    Address address = (Address) ((MediatorLiveData) this.target).getValue();
                    if (address != null) {
                        ((MediatorLiveData) this.target).setValue(Address.copy(address, null, false, null, null, null, str, null, 3583));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProductViewModel productViewModel = (ProductViewModel) this.target;
                // The input has the shape Pair(Pair(OrderingState, InputParams) or null,
                // MenuType).
                Pair pair2 = (Pair) input;
                Pair pair22 = (Pair) pair2.getFirst();
                MenuType menuType = (MenuType) pair2.getSecond();
                if (pair22 != null) {
                    OrderingState orderingState = (OrderingState) pair22.getFirst();
                    InputParams inputParams = (InputParams) pair22.getSecond();
                    BoundData<Unit> binding = orderingState.getBinding();
                    BoundData.BindType bindType = binding.getBindType();
                    String id = binding.getId();
                    Unit boundValue = binding.getData();
                    // The new BoundData keeps the old binding's type, id and active flag, but
                    // carries the bound catalog id in place of the old data.
                    String catalogId = inputParams.boundCatalogId.getValue();
                    boolean active = binding.isActive();
                    // Size options are requested unless forceHideSizeOptions is set.
                    LiveData liveData = productViewModel.productInteractor.bind(new BindParams<>(new BoundData<>(bindType, id, catalogId, active), false), new DistributionChannelParameter.CheckDistributionChannel(inputParams.distributionChannel), menuType, !inputParams.forceHideSizeOptions);
                    if (liveData != null) {
                        return liveData;
                    }
                }
                // This is reached when the inner pair is null or bind returns null, so observers
                // always get a LiveData, here one already holding an empty conflict error.
                return new MutableLiveData<>(new Result.Error(ConflictFailure.Empty.INSTANCE));
            }
            case 3: {
                String query = (String) input;
                SearchView searchView = ((SearchBinding) this.target).searchView;
                // Writing only when the text differs means that an echo of the query the view
                // already shows is not written back.
                if (!Intrinsics.areEqual(searchView.getQuery().toString(), query)) {
                    searchView.l(query);
                }
                return Unit.INSTANCE;
            }
            // Any other kind treats the input as a URL and hands it to the web view's view model.
            default:
                ((WebViewFragment2) this.target).getViewModel().openUrl((String) input);
                return Unit.INSTANCE;
        }
    }
}
