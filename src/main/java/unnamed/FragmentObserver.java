package unnamed;

import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesViewModel;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment;

/**
 * kind fixes the owner type. 0 handles filter clicks for OrderingSearchFragment, and any other
 * value unpacks a super prizes Result.
 */
public final class FragmentObserver implements Function1 {
    public final int kind;
    public final LifecycleOwner owner;

    public FragmentObserver(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        int type = this.kind;
        Object ownerObj = this.owner;
        switch (type) {

            case 0 :
                OrderingSearchFragment ordersearchfragment = (OrderingSearchFragment) ownerObj;
                FilterItem item = (FilterItem) object;
                OrderingSearchFragment.Companion companion = OrderingSearchFragment.companion;

                OrderingSearchViewModel viewModel = ordersearchfragment.getViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
                String message = "onFilterClick: " + item.text;
                Pair[] params = {new Pair<>("screen_name", viewModel.screenName), new Pair<>("view_clicked", true)};

                analyticsTracker.trackEvent(message, MapBuilders.mapOf(params));
                // Clicking a filter that is already active only logs the event and leaves the
                // selection unchanged.
                if (!item.isActive) {
                    viewModel.searchFilterSelection.setValue(item.key);
                }

                return Unit.INSTANCE;

            default:
                SuperPrizesViewModel superPrizesViewModel = (SuperPrizesViewModel) ownerObj;
                Result result = (Result) object;
                // Loading is cleared before the result is inspected, so it ends for both success
                // and error.
                superPrizesViewModel.loadingState.setValue(false);
                SuperPrizesResult prizesResult = null;
                if (result instanceof Result.Success) {
                    prizesResult = (SuperPrizesResult) ((Result.Success) result).getData();
                } else if (!(result instanceof Result.Error)) {
                    ExhaustiveWhen.fail();
                }
                return prizesResult;
        }
    }
}
