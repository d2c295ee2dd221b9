package unnamed;

import android.telephony.SubscriptionInfo;

public final class SubscriptionUtils {

    /**
     * Reads the MNC string and discards it; nothing is returned.
     */
    public static void readMncString(SubscriptionInfo subscriptionInfo) {
        subscriptionInfo.getMncString();
    }
}
