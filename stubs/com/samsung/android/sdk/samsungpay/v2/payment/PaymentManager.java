// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay), which is not served here.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

/** No Samsung Pay here: every payment fails unpaid. */
public class PaymentManager {
    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo response, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
    }

    /**
     * Calls onFailure before returning and shows no sheet; Samsung Pay instead opens its payment
     * sheet.
     */
    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        listener.onFailure(SpaySdk.ERROR_NOT_SUPPORTED, null);
    }

    public void updateSheet(CustomSheet sheet) {
    }
}
