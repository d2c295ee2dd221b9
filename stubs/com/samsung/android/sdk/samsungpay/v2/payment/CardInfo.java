// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay), which is not served here.
package com.samsung.android.sdk.samsungpay.v2.payment;

public class CardInfo {
}
