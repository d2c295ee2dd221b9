/*
 * Wraps a payment URL as a value object. Two tokens are equal when their URLs are equal, and the
 * hash combines the URL's hash with a fixed offset, so it agrees with equals. toString prints the
 * URL beside a fixed return URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PaymentAppToken extends oxj {
    public final String url;
    public PaymentAppToken(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentAppToken)) {
            return false;
        }
        PaymentAppToken ot = (PaymentAppToken) other;
        if (!Intrinsics.areEqual(this.url, ot.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() * 31 - 1869215823;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("AppToken(url=", this.url, ", returnUrl=spaysdk://payment)");
    }
}
