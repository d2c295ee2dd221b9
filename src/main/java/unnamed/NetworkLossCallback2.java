/*
 * Network callback that reports a lost network to the auth web view model of the phone-number web
 * fragment.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkLossCallback2 extends ConnectivityManager.NetworkCallback {
    public final PhoneNumberAuthWebFragment fragment;

    public NetworkLossCallback2(PhoneNumberAuthWebFragment phoneNumberAuthWebFragment) {
        this.fragment = phoneNumberAuthWebFragment;
    }

    @Override
    public final void onLost(Network network) {
        // A null network fails here with NullPointerException before the superclass or the view
        // model is called.
        network.getClass();
        super.onLost(network);
        ((AuthWebViewModel) this.fragment.getViewModel()).onEvent(NetworkLostEvent.instance);
    }
}
