/*
 * Network callback that, when a network is lost, sends one payment event to the view model
 * obtained from the held fragment.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkLossCallback
extends ConnectivityManager.NetworkCallback {
    public final TdsBindingFragment viewModel;

    public NetworkLossCallback(TdsBindingFragment tdsBindingFragment) {
        this.viewModel = tdsBindingFragment;
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        ((PaymentBindingViewModel) this.viewModel.getViewModel()).handleEvent(PaymentEventHandler2.instance);
    }
}
