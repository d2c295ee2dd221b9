// Stand-in for the MyTracker analytics SDK (com.my.tracker), which is not served here.
package com.my.tracker;

public class MyTrackerConfig {
    private int bufferingPeriod;

    public MyTrackerConfig setBufferingPeriod(int seconds) {
        this.bufferingPeriod = seconds;
        return this;
    }

    public int getBufferingPeriod() {
        return bufferingPeriod;
    }
}
