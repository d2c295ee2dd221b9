package ru.fp.sdk.corext;

import android.app.Activity;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.UnitValue;

/**
 * Forwards an activity's accessibility event to the callbacks currently held in the host's
 * storage.
 */
public final class AccessibilityEventLambda extends Lambda implements Function2 {

    public final ActivityCallbackRegistry host;

    public AccessibilityEventLambda(ActivityCallbackRegistry host) {
        super(2);
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Arguments must be an Activity and an AccessibilityEvent; anything else throws
        // ClassCastException.
        Activity activity = (Activity) first;
        AccessibilityEvent event = (AccessibilityEvent) second;

        AccessibilityCallbacks callbacks = (AccessibilityCallbacks) this.host.storage.callbacks.getValue();
        // With no callbacks registered, the event is dropped silently.
        if (callbacks != null) {
            callbacks.onActivityAccessibilityEvent(activity, event);
        }

        return UnitValue.instance;
    }
}
