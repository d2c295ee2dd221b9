/*
 * Names six analytics events, each carrying a fixed string that getLabel returns as its label
 * through the NamedItem interface.
 */
package unnamed;

public enum AnalyticsEvent2 implements NamedItem {
    TOUCH_BACK("TouchBack"),
    TOUCH_SHARE("TouchShare"),
    LC_WEB_VIEW_APPEARED("LCWebViewAppeared"),
    LC_WEB_VIEW_DISAPPEARED("LCWebViewDisappeared"),
    LC_PHONE_AUTH_VIEW_APPEARED("LCPhoneAuthViewAppeared"),
    LC_PHONE_AUTH_VIEW_DISAPPEARED("LCPhoneAuthViewDisappeared");
    
    /**
     * Set once per constant from the constructor argument, so TOUCH_BACK holds "TouchBack".
     */
    public final String eventName;

    private AnalyticsEvent2(String str) {
        this.eventName = str;
    }

    @Override
    public final String getLabel() {
        return this.eventName;
    }
}
