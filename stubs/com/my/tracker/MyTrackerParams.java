// Stand-in for the MyTracker analytics SDK (com.my.tracker), which is not served here.
package com.my.tracker;

public class MyTrackerParams {
    private String customUserId;

    public MyTrackerParams setCustomUserId(String id) {
        this.customUserId = id;
        return this;
    }

    public String getCustomUserId() {
        return customUserId;
    }
}
