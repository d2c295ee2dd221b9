// Stand-in for Google Pay (play-services-wallet), which is not served here.
package com.google.android.gms.wallet;

import android.content.Intent;

/** Only a result a test puts in an intent (under EXTRA_PAYMENT_DATA) is read back; none comes otherwise. */
public class PaymentData implements AutoResolvableResult {
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
