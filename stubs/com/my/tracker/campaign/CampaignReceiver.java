// Stand-in for the MyTracker analytics SDK (com.my.tracker), which is not served here.
package com.my.tracker.campaign;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Sends nothing: the install referrer broadcasts it is handed are kept, in order, where a test can read them. */
public class CampaignReceiver extends BroadcastReceiver {
    public static final List<Intent> received = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        received.add(intent);
    }
}
