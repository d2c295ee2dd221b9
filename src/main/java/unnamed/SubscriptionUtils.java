/*
 * Calls the SubscriptionInfo getters for the MCC and MNC strings and discards both results.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

public final class SubscriptionUtils {
    public static void readMcc(SubscriptionInfo subscriptionInfo) {
        subscriptionInfo.getMccString();
    }

    public static void readMncString(SubscriptionInfo subscriptionInfo) {
        subscriptionInfo.getMncString();
    }
}
