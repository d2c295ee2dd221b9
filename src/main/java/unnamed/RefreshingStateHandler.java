/*
 * Callback that mirrors a Boolean refreshing state onto the binding's SwipeRefreshLayout, turning
 * its spinner on or off, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshingStateHandler implements Function1 {
    public final MainScreenBinding binding;

    public RefreshingStateHandler(MainScreenBinding mainScreenBinding) {
        this.binding = mainScreenBinding;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean it = (Boolean) value;
        OrderHistoryCardFragment.Companion companion = OrderHistoryCardFragment.Companion;
        SwipeRefreshLayout swipeRefreshLayout = this.binding.swipeRefreshLayout;
        // Unboxing makes a null value throw NullPointerException, so callers must always send true
        // or false.
        swipeRefreshLayout.setRefreshing(it.booleanValue());
        return Unit.INSTANCE;
    }
}
