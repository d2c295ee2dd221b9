/*
 * Records, for each active SIM subscription, whether it is an embedded SIM. When the subscription
 * service is unavailable, it returns the new object with nothing put into it and checks no
 * permission. Otherwise READ_PHONE_STATE is required. Any throwable, the missing-permission one
 * included, leaves collect unchanged and undeclared.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.io.Serializable;
import java.util.List;

public final class SimInfoCollector extends Collector2 {
    public final Context context;

    public SimInfoCollector(Context context) {
        super(zone.bi.mobile.fingerprint.api.c.PhoneESimInfo);
        this.context = context;
    }

    @Override
    public final Serializable collect() {
        try {
            zone.bi.mobile.fingerprint.api.serialize.model.a fingerprintModel = new zone.bi.mobile.fingerprint.api.serialize.model.a();
            Context context = this.context;
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService("telephony_subscription_service");
            if (subscriptionManager != null) {
                if (!MiscUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    throw new MissingPermissionException(PermissionEntry.READ_PHONE_STATE);
                }
                List<SubscriptionInfo> infoList = subscriptionManager.getActiveSubscriptionInfoList();
                if (infoList != null && infoList.size() != 0) {
                    int index = 0;
                    for (SubscriptionInfo info : infoList) {
                        // The pre-increment numbers keys from 1: a physical SIM followed by an
                        // eSIM gives sim1 = false and sim2 = true.
                        fingerprintModel.put(String.format("sim%d", ++index), info.isEmbedded());
                    }
                }
            }
            return fingerprintModel;
        } catch (Throwable throwable) {
            // The type parameter is inferred as an unchecked exception here, so checked throwables
            // pass without a throws clause. The outer throw is never reached because the call
            // itself throws.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
