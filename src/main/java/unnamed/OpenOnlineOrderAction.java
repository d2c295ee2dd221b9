/*
 * Opens the orders history screen focused on one online order, after first calling u0 on the
 * navigator's delegate.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OpenOnlineOrderAction implements Function0 {
    public final MainScreenNavigator presenter;
    public final String orderId;

    public OpenOnlineOrderAction(MainScreenNavigator presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke() {
        MainScreenNavigator main = this.presenter;
        String orderId = this.orderId;
        main.delegate.u0();
        Fragment fragment = new OrdersHistoryFragment();
        // The fragment receives the online order id and an explicit false for opening the offline
        // tab.
        Bundle bundle = BundleBuilder.bundleOf(new Pair[]{
                new Pair("arg_online_order_id", orderId),
                new Pair("arg_open_offline_tab", (Boolean) false)});
        fragment.setArguments(bundle);
        FragmentNavigator.openFragmentWithDefaults(main.router, fragment, false, 6);
        return Unit.INSTANCE;
    }
}
