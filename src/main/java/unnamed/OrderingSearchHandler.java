/*
 * Two behaviours chosen by mode, each casting the stored LifecycleOwner to a different type. Mode
 * 0 treats the owner as a RewardsViewModel: it marks loading, consumes a one-shot Event for a
 * reset flag, and returns the cart interactor's resetCart result for the given distribution
 * channel. Any other mode treats the owner as an OrderingSearchFragment: it logs a search-result
 * analytics event, submits the received list to the fragment's adapter, and then calls g() on that
 * adapter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.ListItem;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment;

public final class OrderingSearchHandler implements Function1 {
    /**
     * The owner must be of the type that the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int mode;
    public final LifecycleOwner owner;

    public OrderingSearchHandler(LifecycleOwner lifecycleOwner, int i) {
        this.mode = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        LifecycleOwner owner = this.owner;
        switch (mode) {
            case 0: {
                RewardsViewModel viewModel = (RewardsViewModel) owner;
                Pair pair = (Pair) obj;
                pair.getClass();
                viewModel.isLoading.setValue(Boolean.TRUE);
                CartInteractor cartInteractor = viewModel.cartInteractor;
                // A null result from consume() counts as false, so resetCart is true only when the
                // event yields Boolean.TRUE.
                Boolean consumed = (Boolean) ((Event) pair.getFirst()).consume();
                boolean resetCart = consumed != null ? consumed.booleanValue() : false;
                DistributionChannel channel = (DistributionChannel) pair.getSecond();
                // These calls throw NullPointerException for a null interactor or channel before
                // resetCart runs.
                cartInteractor.getClass();
                channel.getClass();
                // The current config from configSource is passed along with the flag and the
                // channel.
                return cartInteractor.resetCart(cartInteractor.configSource.current(), resetCart, channel);
            }
            default: {
                Pair[] pairs = new Pair[2];
                OrderingSearchFragment fragment = (OrderingSearchFragment) owner;
                List list = (List) obj;
                OrderingSearchFragment.Companion companion = OrderingSearchFragment.companion;
                OrderingSearchViewModel viewModel = fragment.getViewModel();
                AnalyticsTracker analytics = viewModel.analytics;
                String screenName = viewModel.screenName;
                // Event parameters: screen_name from the view model, and view_clicked, which is
                // always true.
                pairs[0] = new Pair<>("screen_name", screenName);
                pairs[1] = new Pair<>("view_clicked", Boolean.TRUE);
                analytics.trackEvent("product_search_result", PairMaps.toMap(pairs));
                ItemsAdapter<ListItem> adapter = fragment.adapter;
                // An adapter that has not been assigned raises
                // UninitializedPropertyAccessException naming adapter; the throw null after it is
                // never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.submitItems(list);
                // The same adapter field is read again as a RecyclerView.e and guarded the same
                // way.
                RecyclerView.e recyclerAdapter = fragment.adapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter.g();
                return Unit.INSTANCE;
            }
        }
    }
}
