// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay), which is not served here.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

/** No Samsung Pay here: it reports itself not supported, so nothing can be paid with it. */
public class SamsungPay extends SpaySdk {
    public SamsungPay(Context context, PartnerInfo partnerInfo) {
    }

    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, null);
    }

    public void goToUpdatePage() {
    }

    public void activateSamsungPay() {
    }
}
