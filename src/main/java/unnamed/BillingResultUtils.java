/*
 * Static helpers that fold a boolean into an int hash step, throw an IllegalStateException with a
 * built message, and build a Play Billing BillingResult.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public final class BillingResultUtils {
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so i=0, z=true, i2=31 yields 1231 *
     * 31 = 38161; large inputs wrap in int arithmetic.
     */
    public static int combineHash(int i, boolean z, int i2) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Never returns normally; the message is str followed by obj's text, and a null obj appends
     * "null".
     */
    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static BillingResult buildBillingResult(int i, String str) {
        BillingResult build = BillingResult.newBuilder()
                .setResponseCode(i)
                .setDebugMessage(str)
                .build();
        return build;
    }
}
