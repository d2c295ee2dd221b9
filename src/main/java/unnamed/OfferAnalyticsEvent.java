/*
 * Enumerates three offer-screen analytics events, each carrying the exact string label, such as
 * TouchToPaymentMethodsButton, that NamedItem.getLabel returns.
 */
package unnamed;

public enum OfferAnalyticsEvent implements NamedItem {
    TOUCH_TO_PAYMENT_METHODS_BUTTON("TouchToPaymentMethodsButton"),
    LC_DENY_VIEW_APPEARED("LCDenyViewAppeared"),
    LC_DENY_VIEW_DISAPPEARED("LCDenyViewDisappeared");


    public final String label;

    OfferAnalyticsEvent(String str) {
        this.label = str;
    }

    @Override // unnamed.NamedItem
    public final String getLabel() {
        return this.label;
    }
}
