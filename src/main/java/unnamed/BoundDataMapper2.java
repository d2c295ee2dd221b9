/*
 * One Function1 with two behaviours chosen by kind. Kind 0 turns a BoundData into a LiveData: it
 * picks a source from the loyalty view model by bind type and maps it through BoundDataMapper4.
 * Any other kind stores the given MenuType in the ordering view model's menuType and returns Unit.
 * The view model must match the kind, because each branch casts it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.restaurants.MenuType;

public final class BoundDataMapper2 implements Function1 {
    public final int kind;
    public final ViewModel viewModel;

    public BoundDataMapper2(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ViewModel model = this.viewModel;
        switch (kind) {
            case 0:
                LoyaltyOfferViewModel loyaltyViewModel = (LoyaltyOfferViewModel)model;
                BoundData data = (BoundData)value;
                data.getClass();
                LiveData liveData;
                // NONE has no source, so it maps a fixed false value; CITY maps the binding
                // provider and RESTAURANT maps the info provider.
                switch (data.getBindType()) {
                    case NONE:
                        liveData = new MutableLiveData<>(Boolean.FALSE);
                        return Transformations.map(liveData, new BoundDataMapper4(data, 0));
                    case CITY:
                        liveData = loyaltyViewModel.bindingProvider.asLiveData();
                        return Transformations.map(liveData, new BoundDataMapper4(data, 0));
                    case RESTAURANT:
                        liveData = loyaltyViewModel.infoProvider.asLiveData();
                        return Transformations.map(liveData, new BoundDataMapper4(data, 0));
                    default:
                        // Reached only for a bind type outside the three handled cases, and the
                        // caller then receives null.
                        NoWhenBranchFailures.report();
                        return null;
                }
            default:
                OrderingMenuViewModel2 orderingViewModel = (OrderingMenuViewModel2)model;
                MenuType value2 = (MenuType)value;
                value2.getClass();
                orderingViewModel.menuType.setValue(value2);
                return Unit.INSTANCE;
        }
    }
}
