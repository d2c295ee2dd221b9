package ru.fp.sdk.corext;

import android.content.Intent;

/**
 * Written from its caller, StickyBroadcastReceiver (the first commit lacks it): what a received
 * intent is handed to, with whether it is the sticky value replayed on registration.
 */
public interface IntentActionReceiver {
    void invoke(Intent intent, Boolean initialSticky);
}
