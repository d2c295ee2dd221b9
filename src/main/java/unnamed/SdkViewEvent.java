/*
 * SDK view events, each carrying the event name string that getLabel returns, such as
 * TouchCloseSdkButton for a touch on the close button.
 */
package unnamed;

public enum SdkViewEvent implements NamedItem {
    TOUCH_CLOSE_SDK_BUTTON("TouchCloseSdkButton"),
    LC_DENY_BLOCK_VIEW_APPEARED("LCDenyBlockViewAppeared"),
    LC_DENY_BLOCK_VIEW_DISAPPEARED("LCDenyBlockViewDisappeared");
    
    public final String eventName;

    SdkViewEvent(String str) {
        this.eventName = str;
    }

    @Override
    public final String getLabel() {
        return this.eventName;
    }
}
