// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay), which is not served here.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    private double amountTotal;
    private String displayOption;

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
        this.currencyCode = currencyCode;
    }

    public void setAmountTotal(double amount, String displayOption) {
        this.amountTotal = amount;
        this.displayOption = displayOption;
    }

    public double getAmountTotal() {
        return amountTotal;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
