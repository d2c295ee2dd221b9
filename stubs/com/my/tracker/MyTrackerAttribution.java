// Stand-in for the MyTracker analytics SDK (com.my.tracker), which is not served here.
package com.my.tracker;

public class MyTrackerAttribution {
    private final String deeplink;

    public MyTrackerAttribution(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
