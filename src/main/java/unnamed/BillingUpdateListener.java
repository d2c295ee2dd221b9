/*
 * Receives billing purchase updates and passes the billing result and purchase list unchanged to a
 * static handler method.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingUpdateListener implements PurchasesUpdatedListener {

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        com.my.tracker.obfuscated.q0.d(result, list);
    }
}
