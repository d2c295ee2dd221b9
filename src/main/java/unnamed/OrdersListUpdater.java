package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import ru.ralnotra.android.feature.ordering.orders.list.OrderPageIndicator;

/**
 * Shows the orders list on the catalog screen. It also drives the page indicator and footer from
 * the order count.
 */
public final class OrdersListUpdater implements Function1 {
    public final FragmentBinding2 binding;
    public final OrderingCatalogFragment ordersFragment;

    public OrdersListUpdater(FragmentBinding2 fragmentOrderingCatalogBinding, OrderingCatalogFragment orderingCatalogFragment) {
        this.binding = fragmentOrderingCatalogBinding;
        this.ordersFragment = orderingCatalogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List orders = (List) obj;
        OrderingCatalogFragment.Companion companion = OrderingCatalogFragment.Companion;
        FragmentBinding2 binding = this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        OrderPageIndicator orderPageIndicator = binding.pageIndicator;
        View view = binding.emptyView;
        // Visibility is captured before any change so that callbacks refresh only when it actually
        // flips.
        int n = recyclerView.getVisibility();
        OrderingCatalogFragment ordersFragment = this.ordersFragment;
        boolean b = false;
        // A null or empty list hides both the list and the empty view.
        if (orders != null && !((Collection) orders).isEmpty()) {
            DelegatingAdapter delegatingAdapter = ordersFragment.ordersAdapter;
            if (delegatingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ordersAdapter");
                throw null;
            }
            // The adapter receives the list before g() is called and heights are applied.
            delegatingAdapter.item = orders;
            recyclerView.setVisibility(0);
            view.setVisibility(0);
            RecyclerView.e adapter = ordersFragment.ordersAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ordersAdapter");
                throw null;
            }
            adapter.g();
            // Heights are applied in both branches, including for a null list.
            OrderCardSizer.applyHeights(recyclerView, orders);
        }
        else {
            view.setVisibility(8);
            recyclerView.setVisibility(8);
            OrderCardSizer.applyHeights(recyclerView, orders);
        }
        // catalogCallbacks refresh only when the list's visibility changed.
        if (n != recyclerView.getVisibility()) {
            ordersFragment.catalogCallbacks.refresh();
        }
        // The indicator and footer appear only with two or more orders. A single order shows
        // neither, and the dot count equals the order count.
        if (((orders != null) ? orders.size() : 0) > 1) {
            b = true;
        }
        orderPageIndicator.setVisibility(b ? 0 : 8);
        binding.footer.setVisibility(b ? 0 : 8);
        if (b) {
            orderPageIndicator.setDotNumber((orders != null) ? orders.size() : 0);
        }
        return UnitValue.instance;
    }
}
